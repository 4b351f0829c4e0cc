/*
 * Converts a collaboration API ThreadNode, with its participants, events, messages and
 * attachments, into the repository's SideConversation model. toSideConversation is the entry
 * point: it calls private helpers for the enums, the timestamps and the nested events, and hands
 * every person to the injected ThreadUserMapper. Each event's id is passed down to its message and
 * to every attachment of that message. The class holds no state of its own, so calls are
 * independent of one another.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.model.Attachment
import com.zendesk.android.collaborationapiclient.model.Events
import com.zendesk.android.collaborationapiclient.model.Message
import com.zendesk.android.collaborationapiclient.model.ParticipantPerson
import com.zendesk.android.collaborationapiclient.model.ThreadChannel
import com.zendesk.android.collaborationapiclient.model.ThreadNode
import com.zendesk.android.collaborationapiclient.model.ThreadStatus
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.MessageId

import java.time.Instant

/**
 * The only dependency is the user mapper, which converts participants, actors, recipients and ccs.
 */
internal class ThreadNodeMapper(
    private val threadUserMapper: ThreadUserMapper,
) {
    /**
     * Throws NumberFormatException if createdAt or updatedAt is not a plain decimal number,
     * because both go through parseStringToInstant. A null events value gives an empty list rather
     * than null.
     */
    fun toSideConversation(threadNode: ThreadNode): SideConversation {
        return SideConversation(
            threadId = SideConversation.ThreadId(threadNode.id),
            channel = toSideConversationChannel(threadNode.channel),
            statusState = mapToStatusState(threadNode.status),
            participants = threadNode.participantPeople.map { participantPerson: ParticipantPerson -> threadUserMapper.map(participantPerson) },
            subject = SideConversation.Subject(threadNode.subject),
            previewText = SideConversation.PreviewText(threadNode.previewText),
            createdAt = parseStringToInstant(threadNode.createdAt),
            lastUpdatedAt = parseStringToInstant(threadNode.updatedAt),
            events = toSideConversationEvents(threadNode.events) ?: emptyList()
        )
    }

    private fun toSideConversationChannel(threadChannel: ThreadChannel): SideConversation.ThreadChannel {
        // The when has no else branch, so adding a ThreadChannel constant stops compilation until
        // it is mapped here.
        return when (threadChannel) {
            ThreadChannel.EMAIL -> SideConversation.ThreadChannel.EMAIL
            ThreadChannel.CHILD_TICKET -> SideConversation.ThreadChannel.CHILD_TICKET
            ThreadChannel.SLACK -> SideConversation.ThreadChannel.SLACK
            ThreadChannel.TEAMS -> SideConversation.ThreadChannel.TEAMS
        }
    }

    // Timestamps arrive as epoch milliseconds encoded in a string
    private fun parseStringToInstant(timeString: String): Instant {
        // For example, "1500" gives an Instant 1.5 seconds after the epoch. Empty, fractional or
        // non-numeric strings throw NumberFormatException, and so does a value outside the Long
        // range.
        return Instant.ofEpochMilli(timeString.toLong())
    }

    /**
     * Exhaustive over ThreadStatus, so a new status must be added here before the code compiles.
     */
    private fun mapToStatusState(threadStatus: ThreadStatus): SideConversation.StatusState =
        when (threadStatus) {
            ThreadStatus.OPEN -> SideConversation.StatusState.OPEN
            ThreadStatus.CLOSED -> SideConversation.StatusState.CLOSED
        }

    private fun toSideConversationEvents(events: Events?): List<SideConversation.SideConversationEvent>? {
        // Gives null when events or its edges are null, and the caller replaces that with an empty
        // list. Null entries inside edges are dropped: edges [a, null, b] yield two events.
        return events?.edges?.mapNotNull { edge ->
            edge?.let {
                // The same EventId object is used for the event and handed to its message.
                val eventId = EventId(it.id)
                SideConversation.SideConversationEvent(
                    id = eventId,
                    timestamp = parseStringToInstant(it.timestamp),
                    message = toSideConversationMessage(it.message, eventId)
                )
            }
        }
    }

    /**
     * A null actor stays null. Each attachment is given the event id, not the message id. BCCs are
     * plain addresses wrapped as User.Email and do not go through ThreadUserMapper. Every
     * attachment gets MalwareScanResult.Unknown with accessOverride false, whatever the input.
     */
    private fun toSideConversationMessage(message: Message, eventId: EventId): SideConversation.Message {
        val messageId = MessageId(message.id)
        return SideConversation.Message(
            id = messageId,
            eventId = eventId,
            actor = message.actor?.let { actor -> threadUserMapper.map(actor) },
            previewText = message.previewText,
            htmlText = message.htmlText,
            attachments = message.attachments.map { attachment ->
                toSideConversationAttachment(attachment, eventId)
            },
            recipients = message.recipients.map { recipient -> threadUserMapper.map(recipient) },
            cc = SideConversation.Cc(
                cc = message.ccs.map { cc -> threadUserMapper.map(cc) },
                bcc = message.bccEmails.bccs.map { email -> SideConversation.User.Email(email) },
            )
        )
    }

    /**
     * eventId takes the event id, not the message id.
     */
    private fun toSideConversationAttachment(
        attachment: Attachment,
        eventId: EventId
    ): MessageAttachment = MessageAttachment(
        id = attachment.id.toAttachmentId(),
        eventId = eventId,
        contentType = attachment.contentType,
        filename = attachment.filename.toAttachmentFilename(),
        size = attachment.size.toAttachmentSize(),
        contentResource = attachment.contentResource.toAttachmentResource(),
        thumbnailResource = attachment.thumbnailResource?.toAttachmentResource(),
        widthPx = attachment.width,
        heightPx = attachment.height,
        malwareMetadata = MalwareMetadata(
            scanResult = MalwareScanResult.Unknown, accessOverride = false
        )
    )
}
