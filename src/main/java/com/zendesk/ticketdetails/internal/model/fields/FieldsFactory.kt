/*
 * Builds the ordered list of field identifiers for a ticket's details from its field definitions.
 * create passes each TicketField through toIdentifier, which turns some system kinds and most
 * custom kinds into a Dynamic identifier carrying the field's id and returns null for the rest.
 * The nulls are dropped, and the fixed list from createStaticFieldIdentifiers is appended after
 * them. The class holds no state, so each call stands alone.
 */
package com.zendesk.ticketdetails.internal.model.fields

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.repository.model.ticket.TicketField
import javax.inject.Inject

/**
 * Factory responsible for creating a list of field identifiers used in the app.
 */
internal class FieldsFactory @Inject constructor() {

    /**
     * Creates [FieldIdentifier]s from a list of [TicketField]s.
     * @param fields The list of ticket fields.
     * @return A list of [FieldIdentifier]s, combining both dynamic and static fields.
     */
    fun create(fields: List<TicketField>): List<FieldIdentifier> {
        // mapNotNull keeps input order and does not deduplicate, so two fields with the same id
        // give two identifiers; an empty input leaves only the static part.
        val fieldIdentifiers = fields.mapNotNull(::toIdentifier)
        // Static identifiers always come last: for input [Status id 5, Requester, Text id 9] the
        // result is Dynamic.Status(5), Dynamic.Custom(9), then the sixteen static identifiers in
        // their listed order.
        return fieldIdentifiers + createStaticFieldIdentifiers()
    }

    /**
     * Converts a [TicketField] to its corresponding [FieldIdentifier].
     */
    private fun toIdentifier(field: TicketField): FieldIdentifier? {
        // The when has no else branch, so a new TicketField subtype needs its own branch here
        // before this compiles. Requester, Tag, BrandId, DueDate, Follower, CreateCopy,
        // TicketProblem, TicketIncidents and TicketFormId map to null, while Static identifiers
        // with matching names are appended by create whatever the input holds. Every custom kind
        // except PartialCreditCard becomes Dynamic.Custom, so the custom subtype is not carried in
        // the identifier.
        return when (field) {
            is TicketField.System.Requester -> null
            is TicketField.System.AddTags -> null
            is TicketField.System.Assignee -> FieldIdentifier.Dynamic.Assignee(field.id)
            is TicketField.System.BasicPriority -> FieldIdentifier.Dynamic.BasicPriority(field.id)
            is TicketField.System.Priority -> FieldIdentifier.Dynamic.Priority(field.id)
            is TicketField.System.Tag -> null
            is TicketField.System.BrandId -> null
            is TicketField.System.Comment -> null
            is TicketField.System.CreateCopy -> null
            is TicketField.System.Description -> null
            is TicketField.System.DueDate -> null
            is TicketField.System.Follower -> null
            is TicketField.System.Group -> null
            is TicketField.System.RemoveTags -> null
            is TicketField.System.EmailCreateCopy -> null
            is TicketField.System.Status -> FieldIdentifier.Dynamic.Status(field.id)
            is TicketField.System.Subject -> FieldIdentifier.Dynamic.Subject(field.id)
            is TicketField.System.TicketProblem -> null
            is TicketField.System.TicketIncidents -> null
            is TicketField.System.TicketType -> FieldIdentifier.Dynamic.Type(field.id)
            is TicketField.System.TicketFormId -> null
            is TicketField.Custom.Text -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.Tagger -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.Checkbox -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.MultiSelect -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.Date -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.Decimal -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.Integer -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.Regexp -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.TextArea -> FieldIdentifier.Dynamic.Custom(field.id)
            is TicketField.Custom.PartialCreditCard -> null
        }
    }

    /**
     * Creates a list of static field identifiers that are fixed and do not change dynamically.
     */
    private fun createStaticFieldIdentifiers(): List<FieldIdentifier> {
        // A new list of sixteen Static identifiers is built on each call, and this order is the
        // order they take at the end of create's result.
        return listOf(
            FieldIdentifier.Static.TicketId,
            FieldIdentifier.Static.TicketExternalId,
            FieldIdentifier.Static.Sla,
            FieldIdentifier.Static.Recipient,
            FieldIdentifier.Static.Requester,
            FieldIdentifier.Static.Tag,
            FieldIdentifier.Static.Brand,
            FieldIdentifier.Static.TicketForm,
            FieldIdentifier.Static.TicketCreationDateTime,
            FieldIdentifier.Static.TicketUpdateDateTime,
            FieldIdentifier.Static.TicketDueDate,
            FieldIdentifier.Static.Organization,
            FieldIdentifier.Static.CreateCopy,
            FieldIdentifier.Static.Follower,
            FieldIdentifier.Static.TicketProblem,
            FieldIdentifier.Static.TicketIncidents,
        )
    }
}
