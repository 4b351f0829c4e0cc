/*
 * Builds the displayed value of each requested field from an edit-mode ticket snapshot and its
 * account configuration. resolveValues walks the identifiers and fillValue picks a source for each
 * one: a direct read from data.ticket, a private helper, or one of the two injected resolvers
 * (custom-field metadata for custom fields, custom ticket statuses for status). When the ticket
 * lacks the data, the identifier still gets an entry, with a null value. Nothing is kept between
 * calls, so the same input gives the same map.
 */
package com.zendesk.ticketdetails.internal.model.values

import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.Collaborators
import com.zendesk.conversations.model.EmailCcChange
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.FieldValue.AssigneeValue
import com.zendesk.conversations.model.FieldValue.CollaboratorsValue
import com.zendesk.conversations.model.FieldValue.IntValue
import com.zendesk.conversations.model.FieldValue.LocalDateValue
import com.zendesk.conversations.model.FieldValue.LongValue
import com.zendesk.conversations.model.FieldValue.LongsValue
import com.zendesk.conversations.model.FieldValue.OffsetDateTimeValue
import com.zendesk.conversations.model.FieldValue.PriorityValue
import com.zendesk.conversations.model.FieldValue.SlaValue
import com.zendesk.conversations.model.FieldValue.StringValue
import com.zendesk.conversations.model.FieldValue.StringsValue
import com.zendesk.conversations.model.FieldValue.TypeValue
import com.zendesk.ticketdetails.internal.model.edit.Data
import com.zendesk.ticketdetails.internal.model.edit.findCustom
import java.time.ZoneOffset
import javax.inject.Inject

internal class EditFieldsValueResolver @Inject constructor(
    private val customFieldsValueResolver: EditCustomFieldsValueResolver,
    private val statusFieldValueResolver: StatusFieldValueResolver,
) : FieldsValueResolver<Data.Edit> {

    /**
     * Each identifier in fields becomes a key, so an empty list gives an empty map, and a repeated
     * identifier is written again with the same value.
     */
    override fun resolveValues(fields: List<FieldIdentifier>, data: Data.Edit): Map<FieldIdentifier, FieldValue?> = buildMap {
        fields.forEach { put(it, fillValue(it, data)) }
    }

    /**
     * The when is an expression, so it must cover every FieldIdentifier subtype, and a new subtype
     * needs its own branch here; Priority and BasicPriority read the same ticket priority.
     */
    private fun fillValue(identifier: FieldIdentifier, data: Data.Edit): FieldValue? = when (identifier) {
        is FieldIdentifier.Dynamic.Assignee -> fillAssignee(data)
        is FieldIdentifier.Dynamic.BasicPriority -> data.ticket.priority?.let { PriorityValue(it) }
        is FieldIdentifier.Dynamic.Custom -> custom(data, identifier)
        is FieldIdentifier.Dynamic.Priority -> data.ticket.priority?.let { PriorityValue(it) }
        is FieldIdentifier.Dynamic.Status -> data.run {
            statusFieldValueResolver.resolveStatus(accountConfig.customTicketStatuses, ticket)
        }
        is FieldIdentifier.Dynamic.Subject -> subjectValue(data)
        is FieldIdentifier.Dynamic.Type -> data.ticket.type?.let { TypeValue(it) }
        // Always yields a value, possibly with an empty list, and every entry is an EmailCcChange
        // whose second argument is null.
        FieldIdentifier.Static.CreateCopy -> CollaboratorsValue(collaborators(data))
        FieldIdentifier.Static.Follower -> LongsValue(data.ticket.followerIds)
        FieldIdentifier.Static.Recipient -> data.ticket.recipient?.let { StringValue(it) }
        FieldIdentifier.Static.Requester -> LongValue(data.ticket.requesterId)
        FieldIdentifier.Static.Tag -> StringsValue(data.ticket.tags)
        // Timestamps are fixed at the UTC offset whatever the device zone, so the same instant
        // always shows the same offset.
        FieldIdentifier.Static.TicketCreationDateTime -> OffsetDateTimeValue(
            data.ticket.createdAt.atOffset(ZoneOffset.UTC)
        )
        // The due date is the UTC calendar day of dueAt, so a due time late in the evening in a
        // zone behind UTC falls on the next day.
        FieldIdentifier.Static.TicketDueDate ->
            data.ticket.dueAt?.atOffset(ZoneOffset.UTC)?.toLocalDate()?.let(::LocalDateValue)
        FieldIdentifier.Static.TicketExternalId -> data.ticket.externalId?.let { StringValue(it) }
        FieldIdentifier.Static.TicketForm -> fillTicketForm(data)
        FieldIdentifier.Static.TicketId -> LongValue(data.ticket.id)
        FieldIdentifier.Static.TicketIncidents -> IntValue(data.ticket.incidentCount)
        FieldIdentifier.Static.TicketProblem -> data.ticket.problemId?.let { LongValue(it) }
        FieldIdentifier.Static.TicketUpdateDateTime ->
            OffsetDateTimeValue(data.ticket.updatedAt.atOffset(ZoneOffset.UTC))
        FieldIdentifier.Static.Brand -> data.ticket.brandId?.let { LongValue(it) }
        FieldIdentifier.Static.Organization -> data.ticket.organizationId?.let { LongValue(it) }
        // An SLA without policy metrics is treated as no value
        FieldIdentifier.Static.Sla -> data.ticket.slas.takeIf { it.policyMetrics.isNotEmpty() }?.let(::SlaValue)
    }

    private fun custom(
        data: Data.Edit,
        identifier: FieldIdentifier.Dynamic.Custom,
    ): FieldValue? {
        // The custom field is matched on the ticket by the metadata's fieldId, not by
        // identifier.id; if no field matches, rawValue is null and the resolver decides what that
        // means.
        val fieldMetadata = data.accountConfig.fieldMetadata.findCustom(identifier.id)
        val rawValue =
            data.ticket.customFields.firstOrNull { it.id == fieldMetadata.fieldId }?.value?.toString()

        return customFieldsValueResolver.resolve(fieldMetadata, rawValue)
    }

    /**
     * Surrounding whitespace is removed, for example "  Help  " becomes "Help"; a null subject or
     * one made only of whitespace yields null instead of an empty string.
     */
    private fun subjectValue(data: Data.Edit): StringValue? = data.ticket.subject?.trim()
        ?.takeIf { it.isNotBlank() }?.let {
            StringValue(it)
        }

    // Falls back to the account's default form when the ticket has none
    private fun fillTicketForm(data: Data.Edit): FieldValue.LongValue? {
        // The ticket's own form id wins, and the first form flagged default comes next; if neither
        // exists the field has no value.
        val ticketForm = data.ticket.ticketFormId ?: data.accountConfig.ticketForms.firstOrNull { it.default }?.id
        return ticketForm?.let(::LongValue)
    }

    /**
     * An assignee value needs a group: with no groupId the result is null even if assigneeId is
     * set, while a null assigneeId with a group still gives a value.
     */
    private fun fillAssignee(data: Data.Edit): FieldValue.AssigneeValue? = data.ticket.groupId?.let {
        AssigneeValue(AssigneeData(it, data.ticket.assigneeId))
    }

}

private fun collaborators(data: Data.Edit): Collaborators =
    Collaborators(collaborators = ccIds(data).map { EmailCcChange(it, null) })

// Email CCs are used when follower and email CC collaboration is enabled, otherwise collaborators
private fun ccIds(data: Data.Edit): List<Long> {
    val ticketSettings = data.accountConfig.accountSettings.ticketSettings
    return if (ticketSettings.followerAndEmailCcCollaborations) {
        data.ticket.emailCcIds
    } else {
        data.ticket.collaboratorIds
    }
}
