/*
 * Describes how each editable ticket field should be presented, as a closed set of cases. Built-in
 * status, type and priority fields carry their option lists, while custom fields share an id and
 * label, and some add a pattern or options. findCustom picks one custom field's metadata out of a
 * mixed list by id.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.CustomFieldOption
import com.zendesk.repository.model.ticket.TicketPriorityOption
import com.zendesk.repository.model.ticket.TicketStatusOption
import com.zendesk.repository.model.ticket.TicketTypeOption

sealed class FieldMetadata {

    data class TicketStatusCategory(val options: List<TicketStatusOption>) : FieldMetadata()

    data class TicketType(val options: List<TicketTypeOption>) : FieldMetadata()

    data class TicketPriority(val options: List<TicketPriorityOption>) : FieldMetadata()

    /**
     * Every custom variant exposes fieldId and label, so findCustom can match on fieldId whatever
     * the variant.
     */
    sealed class Custom: FieldMetadata() {
        abstract val fieldId: Long
        abstract val label: String

        data class Text(
            override val fieldId: Long,
            override val label: String
        ): Custom()

        data class TextArea(
            override val fieldId: Long,
            override val label: String
        ): Custom()

        data class Int(
            override val fieldId: Long,
            override val label: String
        ): Custom()

        data class Date(
            override val fieldId: Long,
            override val label: String
        ): Custom()

        data class Checkbox(
            override val fieldId: Long,
            override val label: String
        ): Custom()

        data class Decimal(
            override val fieldId: Long,
            override val label: String
        ): Custom()

        data class Regexp(
            override val fieldId: Long,
            override val label: String,
            val regexpPattern: String
        ): Custom()

        data class Tagger(
            override val fieldId: Long,
            override val label: String,
            val options: List<CustomFieldOption>
        ): Custom()

        data class MultiSelect(
            override val fieldId: Long,
            override val label: String,
            val options: List<CustomFieldOption>
        ): Custom()
    }
}

internal fun List<FieldMetadata>.findCustom(customId: Long): FieldMetadata.Custom {
    // Only Custom entries are compared, so built-in entries never match. The first match wins if
    // ids repeat, and when none matches, the !! throws a NullPointerException.
    return find { it is FieldMetadata.Custom && it.fieldId == customId }!! as FieldMetadata.Custom
}
