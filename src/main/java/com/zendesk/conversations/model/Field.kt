/*
 * Reads typed payloads out of FieldValue by casting to the expected subtype, so each accessor
 * throws ClassCastException when the value holds another variant. A map helper finds one value by
 * the runtime class of its key, and StatusValue gets a category derived for both built-in and
 * custom statuses.
 */
package com.zendesk.conversations.model

import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import java.time.OffsetDateTime

fun FieldValue.asString(): String = (this as FieldValue.StringValue).value
fun FieldValue.asStrings(): List<String> = (this as FieldValue.StringsValue).value
fun FieldValue.asBoolean(): Boolean = (this as FieldValue.BooleanValue).value
fun FieldValue.asInt(): Int = (this as FieldValue.IntValue).value
fun FieldValue.asDecimal(): Double = (this as FieldValue.DecimalValue).value
fun FieldValue.asLong(): Long = (this as FieldValue.LongValue).value
fun FieldValue.asLongs(): List<Long> = (this as FieldValue.LongsValue).value
/**
 * Unlike its neighbours, this returns the StatusValue itself, so callers can still tell Category
 * from Custom.
 */
fun FieldValue.asStatus(): FieldValue.StatusValue = (this as FieldValue.StatusValue)
fun FieldValue.asPriority(): TicketPriority = (this as FieldValue.PriorityValue).value
fun FieldValue.asType(): TicketType = (this as FieldValue.TypeValue).value
fun FieldValue.asDate(): LocalDate = (this as FieldValue.LocalDateValue).value
fun FieldValue.asDateTime(): OffsetDateTime = (this as FieldValue.OffsetDateTimeValue).value
fun FieldValue.asAssignee(): AssigneeData = (this as FieldValue.AssigneeValue).value
fun FieldValue.asBigInteger(): BigInteger = (this as FieldValue.BigIntegerValue).value
fun FieldValue.asBigDecimal(): BigDecimal = (this as FieldValue.BigDecimalValue).value
fun FieldValue.asSlas(): Slas = (this as FieldValue.SlaValue).value
fun FieldValue.asCollaborators(): Collaborators = (this as FieldValue.CollaboratorsValue).value
/**
 * mapNotNull drops collaborators without a userId, so three collaborators where one has only an
 * email yield two ids.
 */
fun FieldValue.asCollaboratorsIds(): List<Long> = (this as FieldValue.CollaboratorsValue).value.collaborators.mapNotNull { it.userId }
fun FieldValue.asCollaboratorsEmails(): List<String> = (this as FieldValue.CollaboratorsValue).value.collaborators.mapNotNull { it.userEmail }

// Returns the value of the single entry whose key is an instance of fieldIdentifierClass,
// or null when there is no such entry or more than one.
inline fun <reified T : FieldValue> Map<FieldIdentifier, FieldValue>.getValue(fieldIdentifierClass: Class<out FieldIdentifier.Dynamic>): T? {
    // Because T is reified, the cast is checked at runtime: a single matching key whose value is
    // another type throws ClassCastException rather than returning null.
    val result: T? = entries.filter { entry ->
        fieldIdentifierClass.isInstance(entry.key)
    }.takeIf { it.size == 1 }?.first()?.value as T?

    return result
}

/**
 * A Custom status carries its own category, so both branches yield one.
 */
internal val FieldValue.StatusValue.statusCategory: TicketStatusCategory
    get() = when (this) {
        is FieldValue.StatusValue.Category -> value
        is FieldValue.StatusValue.Custom -> value.statusCategory
    }
