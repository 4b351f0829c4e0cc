/*
 * Applies one field edit to an immutable TicketInternalState and returns an updated copy. edit
 * first adds any users carried by the new value to accountConfig.users. It then turns the ValueSet
 * into a FieldValue, replaces that field's entry in currentFields and passes the change to
 * trackPropertyChange. editAssignee only locates the assignee key and delegates to edit. Of all
 * the field identifiers, only a ticket form change sends an analytics event.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.conversations.model.Collaborators
import com.zendesk.conversations.model.EmailCcChange
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

internal class FieldEditor @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Throws IllegalArgumentException when currentFields has no such key; a null newValue stores
     * null for the field rather than removing the key.
     */
    fun edit(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier,
        newValue: ValueSet?,
    ): TicketInternalState {
        // The user merge is done before the field update, so the returned state holds both the new
        // user ids and the matching users in accountConfig.
        val newInternalState = updateUsersIfNeeded(internalState, newValue)
        val newFields = newInternalState.currentFields.toMutableMap()

        if (newFields.containsKey(fieldIdentifier)) {
            val newFieldValue = if (newValue != null) toFieldValue(newValue) else null
            newFields[fieldIdentifier] = newFieldValue
            // Tracking reads the incoming accountConfig, which has the same ticketForms as the
            // updated one because the merge changes only users.
            trackPropertyChange(internalState.accountConfig, fieldIdentifier, newFieldValue)
            return newInternalState.copy(currentFields = newFields)
        } else {
            throw IllegalArgumentException("Attempt to edit field which does not exist $fieldIdentifier")
        }
    }

    fun editAssignee(
        internalState: TicketInternalState,
        newValue: ValueSet?,
    ): TicketInternalState {
        // first throws NoSuchElementException if the state has no Assignee key; with several, the
        // first in map iteration order wins.
        val assigneeIdentifier = internalState.currentFields.keys.first {
            it is FieldIdentifier.Dynamic.Assignee
        }
        return edit(internalState, assigneeIdentifier, newValue)
    }

    private fun updateUsersIfNeeded(
        internalState: TicketInternalState,
        newValue: ValueSet?
    ) =
        when (newValue) {
            // These values carry no users, so the state is returned unchanged.
            null, is ValueSet.Value -> internalState
            is ValueSet.User -> internalState.copy(
                accountConfig = internalState.accountConfig.copy(users = internalState.accountConfig.users + newValue.userWithRoles)
            )
            is ValueSet.Users -> internalState.copy(
                accountConfig = internalState.accountConfig.copy(users = internalState.accountConfig.users + newValue.usersWithRoles)
            )
            is ValueSet.Collaborators -> internalState.copy(
                accountConfig = internalState.accountConfig.copy(users = internalState.accountConfig.users + newValue.usersWithRoles)
            )
        }

    /**
     * Users are reduced to their ids, e.g. User with id 42 becomes LongValue(42) and Users with
     * ids 1 and 2 become LongsValue([1, 2]).
     */
    private fun toFieldValue(newValue: ValueSet): FieldValue =
        when (newValue) {
            is ValueSet.User -> FieldValue.LongValue(newValue.userWithRoles.user.id)
            is ValueSet.Users -> FieldValue.LongsValue(newValue.usersWithRoles.map { it.user.id })
            is ValueSet.Collaborators -> {
                // Each collaborator becomes an EmailCcChange pairing the user's id with its email.
                FieldValue.CollaboratorsValue(Collaborators(newValue.usersWithRoles.map { EmailCcChange(it.user.id, it.user.email) }))
            }
            is ValueSet.Value -> newValue.fieldValue
        }

    private fun getCollaboratorIds(usersWithRoles: List<UserWithRoles>) =
        usersWithRoles.map { it.user.id }

    private fun getCollaboratorEmails(usersWithRoles: List<UserWithRoles>) =
        usersWithRoles.mapNotNull { it.user.email }

    private fun trackPropertyChange(
        accountConfig: AccountConfig,
        fieldIdentifier: FieldIdentifier,
        newFieldValue: FieldValue?
    ) {
        // Only TicketForm leads to an analytics call; every other identifier maps to Unit.
        @Suppress("UNUSED_VARIABLE") // Using the when as an expression forces it to cover every field identifier
        val exhaustive = when (fieldIdentifier) {
            is FieldIdentifier.Static.TicketForm -> trackFormChange(accountConfig.ticketForms, newFieldValue)
            is FieldIdentifier.Dynamic.Status -> Unit
            FieldIdentifier.Static.TicketProblem -> Unit
            is FieldIdentifier.Dynamic.Assignee -> Unit
            FieldIdentifier.Static.Requester -> Unit
            FieldIdentifier.Static.Recipient -> Unit
            FieldIdentifier.Static.TicketId -> Unit
            FieldIdentifier.Static.TicketCreationDateTime -> Unit
            FieldIdentifier.Static.TicketUpdateDateTime -> Unit
            FieldIdentifier.Static.TicketDueDate -> Unit
            FieldIdentifier.Static.CreateCopy -> Unit
            FieldIdentifier.Static.Sla -> Unit
            FieldIdentifier.Static.Tag -> Unit
            is FieldIdentifier.Dynamic.Priority -> Unit
            is FieldIdentifier.Dynamic.BasicPriority -> Unit
            FieldIdentifier.Static.Follower -> Unit
            is FieldIdentifier.Dynamic.Custom -> Unit
            FieldIdentifier.Static.Organization -> Unit
            FieldIdentifier.Static.Brand -> Unit
            is FieldIdentifier.Dynamic.Type -> Unit
            FieldIdentifier.Static.TicketExternalId -> Unit
            is FieldIdentifier.Dynamic.Subject -> Unit
            FieldIdentifier.Static.TicketIncidents -> Unit
        }
    }

    /**
     * Picks the form whose id equals the stored long value; when none matches, no event is sent.
     */
    private fun trackFormChange(forms: List<TicketForm>, newFieldValue: FieldValue?) {
        // The property is "true" when the selected form has agent conditions and "false"
        // otherwise.
        forms.firstOrNull { it.id == (newFieldValue as FieldValue.LongValue?)?.value }?.let { selectedForm ->
            AnalyticsEvent(
                "Support_Android_Form_Opened",
                "conditional_form_opened" to selectedForm.agentConditions.isNotEmpty().toString()
            ).let(analytics::trackEvent)
        }
    }
}
