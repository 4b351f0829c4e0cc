/*
 * Builds the followers edit from the current followers and the current user's id. The edit goes
 * through FieldEditor, which returns the new state rather than changing the given one.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asLongs
import javax.inject.Inject

/**
 * Follows or unfollows the ticket for the current user by editing the followers field, so the
 * change goes out with the next submit like any other property edit.
 */
internal class FollowTicketHandler @Inject constructor(private val fieldEditor: FieldEditor) {
    fun onFollow(state: TicketInternalState): TicketInternalState = setFollowing(state, true)

    fun onUnfollow(state: TicketInternalState): TicketInternalState = setFollowing(state, false)

    private fun setFollowing(state: TicketInternalState, follow: Boolean): TicketInternalState {
        // Removing the current user first stops repeated follows from adding the id again. For
        // example, followers 5 and 7 with user 7: follow gives 5, 7 and unfollow gives 5. A
        // missing or null field counts as empty, so follow then gives just 7.
        val others = state.currentFields[FieldIdentifier.Static.Follower]?.asLongs().orEmpty() - state.currentUserId
        val followers = if (follow) others + state.currentUserId else others
        return fieldEditor.edit(state, FieldIdentifier.Static.Follower, ValueSet.Value(FieldValue.LongsValue(followers)))
    }
}
