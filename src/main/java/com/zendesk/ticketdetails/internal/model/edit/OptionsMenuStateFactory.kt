/*
 * Builds the ticket options menu state: spam and delete visibility come straight from permissions,
 * help is always shown, and the follow item is decided separately. The follow item is null when
 * the account disallows followers or the ticket's original status is closed. Otherwise the current
 * user's id is looked up in the ticket's current, possibly edited, follower list to choose between
 * a follow and an unfollow action.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversations.model.statusCategory
import javax.inject.Inject

internal class OptionsMenuStateFactory @Inject constructor(
    private val currentUserIdProvider: CurrentUserIdProvider
) {

    suspend fun createOptionsMenuState(ticketInternalState: TicketInternalState): OptionsMenuState {
        val followStateItem = getFollowState(ticketInternalState)
        val showSpamOption = ticketInternalState.permissions.canMarkAsSpam
        val showDeleteOption = ticketInternalState.permissions.canDeleteTicket
        val showHelpOption = true
        // Arguments are positional, so this order must match the constructor's parameter order;
        // swapping delete and spam would silently swap their visibility.
        return OptionsMenuState(followStateItem, showDeleteOption, showSpamOption, showHelpOption)
    }

    private suspend fun getFollowState(
        ticketInternalState: TicketInternalState
    ): OptionsMenuState.FollowState? {
        val shouldShowFollowState = shouldShowFollowState(ticketInternalState)

        return if (!shouldShowFollowState) {
            null
        } else {
            // Fetched only when the item will be shown, so hidden cases skip this suspending call.
            val currentUserId = currentUserIdProvider.getCurrentUserId()
            getFollowOptionState(isFollowedBy(ticketInternalState, currentUserId))
        }
    }

    private fun shouldShowFollowState(ticketInternalState: TicketInternalState): Boolean {
        val ticketFollowersAllowed = ticketInternalState.accountConfig.accountSettings.ticketSettings.ticketFollowersAllowed
        val ticketIsClosed = statusCategory(ticketInternalState) == TicketStatusCategory.CLOSED
        return ticketFollowersAllowed && !ticketIsClosed
    }

    private fun statusCategory(ticketInternalState: TicketInternalState): TicketStatusCategory {
        // Requires the original fields to contain a status entry holding a StatusValue: first
        // throws when no key matches, and the cast throws on any other value type.
        val statusValue = ticketInternalState.originalFields.entries
            .first { it.key is FieldIdentifier.Dynamic.Status }
            .value as FieldValue.StatusValue
        return statusValue.statusCategory
    }

    private fun getFollowOptionState(isFollowing: Boolean): OptionsMenuState.FollowState =
        if (isFollowing) {
            OptionsMenuState.FollowState.SHOW_UNFOLLOW
        } else {
            OptionsMenuState.FollowState.SHOW_FOLLOW
        }

    private fun isFollowedBy(ticketInternalState: TicketInternalState, user: Long) =
        getFollowers(ticketInternalState).contains(user)

    /**
     * A missing or null follower field yields an empty list, so the user counts as not following
     * and SHOW_FOLLOW is chosen.
     */
    private fun getFollowers(ticketInternalState: TicketInternalState) =
        ticketInternalState.currentFields[FieldIdentifier.Static.Follower]?.asLongs().orEmpty()
}
