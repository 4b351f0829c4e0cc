/*
 * Builds the footer state shown under a message: its text, error icon, send-status icon and side.
 * create first derives the text, and when no text results it returns no footer at all. The
 * timestamp and channel description are passed only for the last message. Earlier messages
 * therefore get a footer only when a malware result or a sending or failure status supplies text.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.android.datetimeformatter.timestampformatter.TimestampFormatter
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.ErrorIcon
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FooterTextState
import com.zendesk.conversations.model.FooterTextState.MalwareDetected
import com.zendesk.conversations.model.FooterTextState.SendStatus
import com.zendesk.conversations.model.FooterTextState.SendStatus.SendWithMetadata
import com.zendesk.conversations.model.MalwareErrorStatus
import com.zendesk.conversations.model.MessageSide
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageStatus.DELIVERY_FAILURE
import com.zendesk.conversations.model.MessageStatus.DELIVERY_SUCCESS
import com.zendesk.conversations.model.MessageStatus.READ
import com.zendesk.conversations.model.MessageStatus.SENDING
import com.zendesk.conversations.model.MessageStatus.SEND_FAILURE
import com.zendesk.conversations.model.MessageStatus.SEND_SUCCESS
import com.zendesk.conversations.model.MessageStatus.UNKNOWN
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversationsfactory.R
import com.zendesk.conversationsfactory.internal.mappers.descriptionResourceId
import com.zendesk.repository.model.ticket.ViaChannel
import java.time.Instant
import javax.inject.Inject

internal class FooterStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val timestampFormatter: TimestampFormatter
) {

    fun create(
        isLastMessage: Boolean,
        timestamp: Instant,
        viaChannel: ViaChannel,
        malwareErrorStatus: MalwareErrorStatus?,
        messageStatus: MessageStatus,
        messageType: MessageType
    ): FooterState? {
        // For a non-last message both timestamp and metadata are null here, so successful or
        // unknown statuses end with no text.
        val textState = createFooterTextState(
            timestamp = if (isLastMessage) timestamp else null,
            metadata = getChannelDescription(viaChannel, isLastMessage),
            status = messageStatus,
            scanResult = malwareErrorStatus,
        )
        return textState
            ?.let {
                FooterState(
                    messageStatus = messageStatus,
                    errorIcon = getErrorIcon(malwareErrorStatus, messageStatus),
                    sendStatusIcon = messageStatus.toSendStatusIcon(),
                    footerTextState = it,
                    messageSide = getSide(messageType)
                )
            }
    }

    private fun createFooterTextState(
        timestamp: Instant?,
        metadata: String?,
        status: MessageStatus,
        scanResult: MalwareErrorStatus?,
    ): FooterTextState? {
        // Branch order sets priority: a malware result beats any status, and failure or sending
        // beats the timestamp, so a last message with SEND_FAILURE shows SendFailure rather than a
        // time.
        return when {
            scanResult != null -> MalwareDetected(scanResult)

            status == DELIVERY_FAILURE -> SendStatus.NotDelivered

            status == SEND_FAILURE -> SendStatus.SendFailure

            status == SENDING -> SendStatus.Sending

            // Reached for SEND_SUCCESS, DELIVERY_SUCCESS, READ and UNKNOWN; without a timestamp
            // there is nothing to show.
            timestamp == null -> null

            metadata != null -> SendWithMetadata(
                timestampFormatter.formatRelative(timestamp),
                metadata
            )

            else -> SendStatus.Send(timestampFormatter.formatRelative(timestamp))
        }
    }

    /**
     * Used as an expression over the enum, so the when must stay exhaustive, and a new status has
     * to be classified here before the code compiles.
     */
    private fun MessageStatus.isError() = when (this) {
        SEND_FAILURE, DELIVERY_FAILURE -> true
        DELIVERY_SUCCESS, SENDING, SEND_SUCCESS, UNKNOWN, READ -> false
    }

    /**
     * Malware takes priority, so a failed send with a scan result still gets the malware icon.
     */
    private fun getErrorIcon(scanResult: MalwareErrorStatus?, status: MessageStatus): ErrorIcon? {
        return when {
            scanResult != null -> ErrorIcon.MALWARE_DETECTED
            status.isError() -> ErrorIcon.SEND_MESSAGE_FAILURE
            else -> null
        }
    }

    private fun getSide(messageType: MessageType): MessageSide {
        return when (messageType) {
            is MessageType.Incoming -> MessageSide.START
            is MessageType.Outgoing -> MessageSide.END
        }
    }

    /**
     * Two lookups: the channel's own description string, then that string wrapped in the
     * via_channel format; a channel with no description resource gives null.
     */
    private fun getChannelDescription(viaChannel: ViaChannel, isLastMessage: Boolean): String? {
        return when {
            !isLastMessage -> null
            else -> viaChannel.descriptionResourceId
                ?.let { resourceProvider.getString(it) }
                ?.let { resourceProvider.getString(R.string.via_channel, it) }
        }
    }
}
