/*
 * Builds the state for the follower-editing dialog. It reads the ticket's Follower field as ids,
 * resolves each one to a user through the account config, and returns them with the dialog title,
 * the field being edited, the user settings and the current user.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.ticketdetails.R
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.conversations.model.asLongs
import com.zendesk.ticketdetails.internal.model.edit.findUser
import javax.inject.Inject

internal class EditFollowerDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val currentUserIdProvider: CurrentUserIdProvider,
) {

    suspend fun create(internalState: TicketInternalState): PropertyEditDialogState {
        // An absent Follower field gives an empty selection through orEmpty, and each id maps to
        // one user, in the same order.
        val followerIds =
            (internalState.currentFields[FieldIdentifier.Static.Follower])?.asLongs().orEmpty()
        val selectedUsers = followerIds.map {
            internalState.accountConfig.findUser(it)
        }

        return PropertyEditDialogState.FollowerDialog(
            title = resourceProvider.getString(R.string.metadata_followers),
            fieldIdentifier = FieldIdentifier.Static.Follower,
            currentFollowers = selectedUsers,
            userSettings = internalState.accountConfig.accountSettings.userSettings,
            currentUser = internalState.accountConfig.findUser(currentUserIdProvider.getCurrentUserId())
        )
    }
}
