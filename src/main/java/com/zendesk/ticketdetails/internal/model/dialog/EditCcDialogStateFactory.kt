/*
 * Builds the state for the CC-editing dialog from a ticket's current field values. It reads the CC
 * ids and the follower ids and resolves each one to a user through the account config. It then
 * packages them with the title, the current user, the user settings and the two ticket settings
 * about email CCs.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.ticketdetails.R
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asLongs
import com.zendesk.ticketdetails.internal.model.edit.findUser
import javax.inject.Inject

internal class EditCcDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val currentUserIdProvider: CurrentUserIdProvider,
) {

    suspend fun create(ticketInternalState: TicketInternalState): PropertyEditDialogState {
        // When the CC field is absent, the safe call yields null and orEmpty turns that into an
        // empty list, so the dialog opens with no CCs instead of failing.
        val ccIds =
            (ticketInternalState.currentFields[FieldIdentifier.Static.CreateCopy])?.asCollaboratorsIds()
                .orEmpty()
        val ccUsers = ccIds.map {
            ticketInternalState.accountConfig.findUser(it)
        }

        val followerIds =
            ticketInternalState.currentFields[FieldIdentifier.Static.Follower]?.asLongs()
                .orEmpty()

        // Followers come from the separate Follower field and are resolved the same way, one user
        // per id with the order kept, and travel with the CC dialog state.
        val followers = followerIds.map {
            ticketInternalState.accountConfig.findUser(it)
        }

        return PropertyEditDialogState.CcsDialog(
            title = resourceProvider.getString(R.string.metadata_ccs),
            fieldIdentifier = FieldIdentifier.Static.CreateCopy,
            currentCcs = ccUsers,
            userSettings = ticketInternalState.accountConfig.accountSettings.userSettings,
            currentUser = ticketInternalState.accountConfig.findUser(currentUserIdProvider.getCurrentUserId()),
            lightAgentEmailCcsAllowed = ticketInternalState.accountConfig.accountSettings.ticketSettings.lightAgentEmailCcsAllowed,
            agentEmailCcsBecomeFollowers = ticketInternalState.accountConfig.accountSettings.ticketSettings.agentEmailCcsBecomeFollowers,
            currentFollowers = followers
        )
    }
}
