/*
 * Gives each kind of ticket field value its own typed wrapper in one closed hierarchy, so code can
 * branch on the variant with an exhaustive when instead of casting.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Collaborators
import com.zendesk.repository.model.ticket.CustomTicketStatus
import com.zendesk.repository.model.ticket.Slas
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType
import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate

/**
 * Every subtype is declared here, so a new variant makes each when expression over FieldValue fail
 * to compile until it is handled.
 */
internal sealed class FieldValue {

    data class BooleanValue(val value: Boolean) : FieldValue()
    data class IntValue(val value: Int) : FieldValue()
    data class LongValue(val value: Long) : FieldValue()
    data class BigIntegerValue(val value: BigInteger) : FieldValue()
    data class BigDecimalValue(val value: BigDecimal) : FieldValue()
    /**
     * Holds a binary Double, which cannot store values such as 0.1 exactly, unlike
     * BigDecimalValue.
     */
    data class DecimalValue(val value: Double) : FieldValue()
    data class StringValue(val value: String) : FieldValue()
    /**
     * Data class equality compares the lists element by element, so order matters.
     */
    data class StringsValue(val value: List<String>) : FieldValue()
    data class LongsValue(val value: List<Long>) : FieldValue()
    data class LocalDateValue(val value: LocalDate) : FieldValue()

    data class TypeValue(val value: TicketType) : FieldValue()
    data class PriorityValue(val value: TicketPriority) : FieldValue()
    data class SlaValue(val value: Slas) : FieldValue()
    data class CollaboratorsValue(val value: Collaborators) : FieldValue()
    data class AssigneeValue(val value: AssigneeData) : FieldValue()

    /**
     * Status is either a custom status or a bare category; a when can match StatusValue once or
     * split on both.
     */
    sealed class StatusValue : FieldValue() {
        data class Custom(val value: CustomTicketStatus) : StatusValue()
        data class Category(val value: TicketStatusCategory) : StatusValue()
    }
}
