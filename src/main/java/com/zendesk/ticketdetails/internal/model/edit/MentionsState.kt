/*
 * Models mention data as still loading, or loaded with a list of user entries.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal sealed class MentionsState {
    object Loading : MentionsState()
    data class Loaded(val userMentionsData: List<UserMentionData>) : MentionsState()
}
