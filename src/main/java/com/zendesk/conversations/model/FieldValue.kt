/*
 * Wraps one typed field value in one case of a closed hierarchy, so a when over its subclasses can
 * cover every kind with no else branch. Each case is a data class holding a single value, so
 * equality and hashing follow that value. Most cases are internal to the module; only the status
 * cases are public.
 */
package com.zendesk.conversations.model

import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Represents the value of a field.
 */
sealed class FieldValue {
    internal data class StringValue(val value: String) : FieldValue()

    internal data class IntValue(val value: Int) : FieldValue()

    internal data class LongValue(val value: Long) : FieldValue()

    internal data class BigIntegerValue(val value: BigInteger) : FieldValue()

    internal data class BigDecimalValue(val value: BigDecimal) : FieldValue()

    internal data class BooleanValue(val value: Boolean) : FieldValue()

    internal data class PriorityValue(val value: TicketPriority) : FieldValue()

    internal data class TypeValue(val value: TicketType) : FieldValue()

    internal data class OffsetDateTimeValue(val value: OffsetDateTime) : FieldValue()

    internal data class LocalDateValue(val value: LocalDate) : FieldValue()

    /**
     * Equality compares the list contents in order, so two lists with the same items in a
     * different order differ.
     */
    internal data class StringsValue(val value: List<String>) : FieldValue()

    internal data class LongsValue(val value: List<Long>) : FieldValue()

    internal data class DecimalValue(val value: Double) : FieldValue()

    internal data class AssigneeValue(val value: AssigneeData) : FieldValue()

    internal data class CollaboratorsValue(val value: Collaborators) : FieldValue()

    internal data class SlaValue(val value: Slas) : FieldValue()

    /**
     * A status is either a category or a custom status; a when can match StatusValue as a whole or
     * each case.
     */
    sealed class StatusValue : FieldValue() {
        data class Category(val value: TicketStatusCategory) : StatusValue()

        data class Custom(val value: CustomTicketStatus) : StatusValue()
    }
}
