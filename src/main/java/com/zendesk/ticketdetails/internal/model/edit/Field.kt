/*
 * Typed accessors unwrap a FieldValue into its payload, and a lookup finds a dynamic field's value
 * in a map keyed by FieldIdentifier. Each accessor casts to exactly one FieldValue subclass, so
 * the caller must already know which kind a field holds. The getValue lookup and the
 * statusCategory property build on those subclasses to resolve a value by identifier class or to
 * reduce a status to its category.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Collaborators
import com.zendesk.repository.model.ticket.EmailCcChange
import com.zendesk.repository.model.ticket.Slas
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType

import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate

/**
 * A value of any other FieldValue subclass makes this cast throw ClassCastException, and every
 * accessor below behaves the same way.
 */
internal fun FieldValue.asString(): String {
    return (this as FieldValue.StringValue).value
}

internal fun FieldValue.asStrings(): List<String> {
    return (this as FieldValue.StringsValue).value
}

internal fun FieldValue.asBoolean(): Boolean {
    return (this as FieldValue.BooleanValue).value
}

internal fun FieldValue.asInt(): Int {
    return (this as FieldValue.IntValue).value
}

internal fun FieldValue.asDecimal(): Double {
    return (this as FieldValue.DecimalValue).value
}

internal fun FieldValue.asLong(): Long {
    return (this as FieldValue.LongValue).value
}

internal fun FieldValue.asLongs(): List<Long> {
    return (this as FieldValue.LongsValue).value
}

/**
 * Returns the StatusValue itself rather than an inner payload, so callers can branch on Category
 * versus Custom or read statusCategory.
 */
internal fun FieldValue.asStatus(): FieldValue.StatusValue {
    return (this as FieldValue.StatusValue)
}

internal fun FieldValue.asPriority(): TicketPriority {
    return (this as FieldValue.PriorityValue).value
}

internal fun FieldValue.asType(): TicketType {
    return (this as FieldValue.TypeValue).value
}

internal fun FieldValue.asDate(): LocalDate {
    return (this as FieldValue.LocalDateValue).value
}

internal fun FieldValue.asAssignee(): AssigneeData {
    return (this as FieldValue.AssigneeValue).value
}

internal fun FieldValue.asBigInteger(): BigInteger {
    return (this as FieldValue.BigIntegerValue).value
}

internal fun FieldValue.asBigDecimal(): BigDecimal {
    return (this as FieldValue.BigDecimalValue).value
}

internal fun FieldValue.asSlas(): Slas {
    return (this as FieldValue.SlaValue).value
}

internal fun FieldValue.asCollaborators(): Collaborators {
    return (this as FieldValue.CollaboratorsValue).value
}

/**
 * Collaborators with a null userId are dropped, so the result can be shorter than collaborators:
 * three entries with one lacking an id yield two ids.
 */
internal fun FieldValue.asCollaboratorsIds(): List<Long> {
    return (this as FieldValue.CollaboratorsValue).value.collaborators.mapNotNull(EmailCcChange::userId)
}

/**
 * Same filtering as the ids variant, keyed on userEmail, so ids and emails need not line up by
 * index.
 */
internal fun FieldValue.asCollaboratorsEmails(): List<String> {
    return (this as FieldValue.CollaboratorsValue).value.collaborators.mapNotNull(EmailCcChange::userEmail)
}

// Value of the only entry whose key is of the given class; null when none or several match.
internal inline fun <reified T : FieldValue> Map<FieldIdentifier, FieldValue>.getValue(fieldIdentifierClass: Class<out FieldIdentifier.Dynamic>): T? {
    // singleOrNull gives null for both zero and several matches: keys Custom(1) and Custom(2) with
    // Custom::class.java give null.
    val valueEntries = entries.singleOrNull { (key, _) -> fieldIdentifierClass.isInstance(key) }
    // T is reified, so the cast is checked: a matching value of another subclass throws rather
    // than returning null.
    return valueEntries?.value as T?
}

/**
 * The when has no else branch, so a new StatusValue subtype will not compile here until it is
 * handled.
 */
internal val FieldValue.StatusValue.statusCategory: TicketStatusCategory
    get() = when (this) {
        is FieldValue.StatusValue.Category -> value
        is FieldValue.StatusValue.Custom -> value.statusCategory
    }
