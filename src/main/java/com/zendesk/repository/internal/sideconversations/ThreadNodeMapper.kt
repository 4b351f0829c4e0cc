/*
 * Converts a thread node from the collaboration API client into the repository's SideConversation
 * model. toSideConversation is the single public entry point: a null node gives null, and any
 * other node is built into ConversationMetadata by private helpers. Those helpers translate the
 * channel and status enums, the participants, the creation time and the events. Every timestamp
 * goes through parseStringToInstant, which reads the string as epoch milliseconds and returns null
 * instead of throwing when it is not numeric. The class keeps no state, so one instance can be
 * shared.
 */
package com.zendesk.repository.internal.sideconversations

import com.zendesk.android.collaborationapiclient.model.Events
import com.zendesk.android.collaborationapiclient.model.ParticipantPerson
import com.zendesk.android.collaborationapiclient.model.ThreadNode
import com.zendesk.android.collaborationapiclient.model.ThreadStatus
import com.zendesk.repository.model.sideconversations.SideConversation
import com.zendesk.repository.model.sideconversations.SideConversation.AvatarUrl
import com.zendesk.repository.model.sideconversations.SideConversation.ConversationMetadata
import com.zendesk.repository.model.sideconversations.SideConversation.EventId
import com.zendesk.repository.model.sideconversations.SideConversation.Message
import com.zendesk.repository.model.sideconversations.SideConversation.MessageId
import com.zendesk.repository.model.sideconversations.SideConversation.Participant
import com.zendesk.repository.model.sideconversations.SideConversation.ParticipantName
import com.zendesk.repository.model.sideconversations.SideConversation.PreviewText
import com.zendesk.repository.model.sideconversations.SideConversation.SideConversationEvent
import com.zendesk.repository.model.sideconversations.SideConversation.StatusState
import com.zendesk.repository.model.sideconversations.SideConversation.Subject
import com.zendesk.repository.model.sideconversations.SideConversation.ThreadChannel
import com.zendesk.repository.model.sideconversations.SideConversation.ThreadId
import java.time.Instant
import java.time.format.DateTimeParseException

internal class ThreadNodeMapper {
    fun toSideConversation(threadNode: ThreadNode?): SideConversation? {
        // The safe call short-circuits on a null node, so neither the channel conversion nor the
        // metadata builder runs and the caller receives null.
        val conversationMetadata = threadNode?.let { conversationMetadata(it.channel.toSideConversationChannel(), it) }

        return conversationMetadata?.let { SideConversation(conversationMetadata = it) }
    }

    private fun conversationMetadata(channel: ThreadChannel, threadNode: ThreadNode): ConversationMetadata {
        return ConversationMetadata(
            ThreadId(value = threadNode.id),
            threadNode.status.mapToStatusState(),
            channel,
            Subject(value = threadNode.subject),
            PreviewText(value = threadNode.previewText),
            parseStringToInstant(timeString = threadNode.createdAt),
            threadNode.participantPeople
                .toSideConversationParticipants(),
            threadNode.events.toSideConversationEvents() ?: emptyList()
        )
    }

    private fun com.zendesk.android.collaborationapiclient.model.ThreadChannel.toSideConversationChannel(): ThreadChannel {
        // The when is used as an expression with no else branch, so a new client-side channel
        // value will not compile until it gets a mapping here.
        return when (this) {
            com.zendesk.android.collaborationapiclient.model.ThreadChannel.EMAIL -> ThreadChannel.EMAIL
            com.zendesk.android.collaborationapiclient.model.ThreadChannel.CHILD_TICKET -> ThreadChannel.CHILD_TICKET
            com.zendesk.android.collaborationapiclient.model.ThreadChannel.SLACK -> ThreadChannel.SLACK
            com.zendesk.android.collaborationapiclient.model.ThreadChannel.TEAMS -> ThreadChannel.TEAMS
        }
    }

    private fun List<ParticipantPerson>.toSideConversationParticipants(): List<Participant> {
        return map {
            Participant(
                participantAvatarUrl = AvatarUrl(value = it.avatarUrl),
                participantName = ParticipantName(value = it.displayName ?: "")
            )
        }
    }

    /**
     * For example, "1500" becomes the instant 1.5 seconds after the epoch, and a non-numeric
     * string such as an ISO date fails toLong and returns null.
     */
    private fun parseStringToInstant(timeString: String): Instant? {
        return try {
            Instant.ofEpochMilli(timeString.toLong())
        } catch (e: NumberFormatException) {
            null
        } catch (e: DateTimeParseException) {
            null
        }
    }

    /**
     * This is an exhaustive when, so every client status has to be mapped to a repository
     * StatusState.
     */
    private fun ThreadStatus.mapToStatusState(): StatusState {
        return when (this) {
            ThreadStatus.OPEN -> StatusState.OPEN
            ThreadStatus.CLOSED -> StatusState.CLOSED
        }
    }

    // Null edges are skipped; a missing events object or edge list yields null.
    private fun Events?.toSideConversationEvents(): List<SideConversationEvent>? {
        return this?.edges?.mapNotNull { node ->
            node?.let {
                // An unparseable event timestamp gives a null time rather than dropping the event,
                // and the message keeps only its id and preview text.
                SideConversationEvent(
                    EventId(value = it.id),
                    parseStringToInstant(timeString = it.timestamp),
                    Message(MessageId(value = it.message.id), it.message.previewText)
                )
            }
        }
    }
}
