/*
 * Immutable value types for one side conversation: a metadata record holding wrapped identifiers
 * and text, status, channel, an optional creation time, participants and events, where each event
 * carries a message with its own preview text.
 */
package com.zendesk.repository.model.sideconversations

import java.time.Instant

data class SideConversation(
    val metadata: ConversationMetadata
) {
    /**
     * Both createdAt and each event timestamp are nullable, so code that sorts or shows times must
     * handle a missing value.
     */
    data class ConversationMetadata(
        val threadId: ThreadId,
        val statusState: StatusState,
        val channel: ThreadChannel,
        val subject: Subject,
        val previewText: PreviewText,
        val createdAt: Instant?,
        val participants: List<Participant>,
        val events: List<SideConversationEvent>
    )

    /**
     * Single-field wrappers like ThreadId stop different string kinds being swapped at compile
     * time, and data class equality also compares type, so ThreadId("a") never equals
     * EventId("a").
     */
    data class ThreadId(
        val id: String
    )

    data class Subject(
        val subject: String
    )

    data class PreviewText(
        val previewText: String
    )

    data class Participant(
        val avatar: AvatarUrl,
        val name: ParticipantName
    )

    data class AvatarUrl(
        val url: String
    )

    data class ParticipantName(
        val name: String
    )

    enum class StatusState {
        OPEN,
        CLOSED
    }

    enum class ThreadChannel {
        EMAIL,
        CHILD_TICKET,
        SLACK,
        TEAMS
    }

    data class SideConversationEvent(
        val id: EventId,
        val timestamp: Instant?,
        val message: Message
    )

    data class EventId(
        val id: String
    )

    data class Message(
        val id: MessageId,
        val previewText: String
    )

    data class MessageId(
        val id: String
    )

}
