/*
 * Maps each ticket field from the repository to the metadata the edit flow needs. Status, type and
 * priority fields become option-carrying metadata; custom fields become their kind plus id and
 * title.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketField
import javax.inject.Inject

/**
 * What the ticket screen needs to know about a field to edit it: the options of the status, type
 * and priority fields and each custom field's kind. Other system fields have no metadata.
 */
internal class FieldMetadataResolver @Inject constructor() {

    /**
     * Order matters: the four specific system cases come before the catch-all System branch, which
     * otherwise returns null for them. Priority and BasicPriority both yield TicketPriority, and
     * PartialCreditCard resolves like Text. Regexp keeps its pattern; Tagger and MultiSelect keep
     * their options. A new Custom subtype must be mapped here, because this when has no else,
     * while a new System subtype falls through to null.
     */
    fun resolve(field: TicketField): FieldMetadata? = when (field) {
        is TicketField.System.Status -> FieldMetadata.TicketStatusCategory(field.options)
        is TicketField.System.TicketType -> FieldMetadata.TicketType(field.options)
        is TicketField.System.Priority -> FieldMetadata.TicketPriority(field.options)
        is TicketField.System.BasicPriority -> FieldMetadata.TicketPriority(field.options)
        is TicketField.System -> null
        is TicketField.Custom.Text, is TicketField.Custom.PartialCreditCard -> FieldMetadata.Custom.Text(field.id, field.title)
        is TicketField.Custom.TextArea -> FieldMetadata.Custom.TextArea(field.id, field.title)
        is TicketField.Custom.Integer -> FieldMetadata.Custom.Int(field.id, field.title)
        is TicketField.Custom.Decimal -> FieldMetadata.Custom.Decimal(field.id, field.title)
        is TicketField.Custom.Date -> FieldMetadata.Custom.Date(field.id, field.title)
        is TicketField.Custom.Checkbox -> FieldMetadata.Custom.Checkbox(field.id, field.title)
        is TicketField.Custom.Regexp -> FieldMetadata.Custom.Regexp(field.id, field.title, field.regexp)
        is TicketField.Custom.Tagger -> FieldMetadata.Custom.Tagger(field.id, field.title, field.options)
        is TicketField.Custom.MultiSelect -> FieldMetadata.Custom.MultiSelect(field.id, field.title, field.options)
    }
}
