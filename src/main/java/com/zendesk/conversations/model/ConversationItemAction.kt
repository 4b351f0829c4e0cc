/*
 * Defines a closed set of actions a conversation item can raise, so a when over them can be
 * exhaustive: navigation targets carry what they open, recording controls carry the event they act
 * on.
 */
package com.zendesk.conversations.model

import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.EventId
import java.net.URI

sealed class ConversationItemAction {
    sealed class NavigateTo : ConversationItemAction() {
        data class Image(val resource: URI) : NavigateTo()
        data class WebLink(val resource: URI) : NavigateTo()
        data class PhoneDialer(val uri: String) : NavigateTo()
        data class MentionedUser(val userId: Long) : NavigateTo()
        data class UserProfile(val userId: Long) : NavigateTo()
        data class MessageDetails(val eventId: EventId) : NavigateTo()
        data class FileAttachment(val id: AttachmentId) : NavigateTo()
        data class Ticket(val ticketId: Long) : NavigateTo()
    }

    sealed class Recording : ConversationItemAction() {
        data class Play(val id: EventId) : Recording()
        /**
         * Pause carries no event id, so one shared object serves every pause.
         */
        data object Pause : Recording()
        data class Seek(val id: EventId, val fraction: Float) : Recording()
    }
}
