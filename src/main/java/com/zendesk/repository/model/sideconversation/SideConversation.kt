/*
 * Immutable value model of a side conversation thread, holding its status, channel, subject,
 * preview text, timestamps, participants and a list of events that each wrap one message. Nested
 * single-field wrappers give ids, names, emails and text distinct types, so one cannot be passed
 * where another is expected.
 */
package com.zendesk.repository.model.sideconversation

import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.MessageId
import java.net.URI
import java.time.Instant

public data class SideConversation(
    val threadId: ThreadId,
    val statusState: StatusState,
    val channel: ThreadChannel,
    val subject: Subject,
    val previewText: PreviewText,
    val createdAt: Instant,
    val lastUpdatedAt: Instant,
    val participants: List<User>,
    val events: List<SideConversationEvent>,
) {
    public enum class StatusState {
        OPEN, CLOSED
    }

    public data class ThreadId(
        val id: String
    )

    public data class Subject(
        val subject: String
    )

    public data class PreviewText(
        val previewText: String
    )

    /**
     * Email is nullable, so a participant may have no address.
     */
    public data class User(
        val id: Id,
        val name: Name,
        val email: Email?,
        val avatar: AvatarResource,
        val isAgent: Boolean,
    ) {
        public data class Id(val id: String)
        public data class Name(val name: String)
        public data class Email(val email: String)
    }

    /**
     * A null resource means the user has no avatar location.
     */
    public data class AvatarResource(
        val resource: URI?,
    )

    public data class SideConversationEvent(
        val id: EventId,
        val timestamp: Instant,
        val message: Message,
    )

    /**
     * Actor may be null. Nothing here checks that eventId matches the enclosing event's id.
     */
    public data class Message(
        val id: MessageId,
        val eventId: EventId,
        val actor: User?,
        val previewText: String,
        val htmlText: String,
        val attachments: List<MessageAttachment>,
        val recipients: List<User>,
        val cc: Cc,
    )

    public enum class ThreadChannel {
        EMAIL, CHILD_TICKET, SLACK, TEAMS
    }

    /**
     * The bcc list holds only email addresses, while cc holds full User values.
     */
    public data class Cc(
        val cc: List<User>,
        val bcc: List<User.Email>
    )
}
