/*
 * Represents mention suggestions as either still loading or loaded with their user list.
 */
package com.zendesk.conversations.model

sealed class MentionsUIState {
    data object Loading : MentionsUIState()
    data class Loaded(val mentions: List<UserMention>) : MentionsUIState()
}
