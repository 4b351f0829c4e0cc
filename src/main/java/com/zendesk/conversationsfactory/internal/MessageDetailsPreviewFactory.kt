/*
 * Builds the state for a bottom-sheet preview of one message's details: the sender's avatar and
 * name, an ordered list of delivery-info rows, and the message contents. create is the only entry
 * point and hands each part to a private helper. Each row helper returns null when it has nothing
 * to show, so listOfNotNull simply drops that row. Row text comes from the message fields, the
 * injected time formatter, or string resources through ResourceProvider, and the factory keeps no
 * state between calls.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.android.datetimeformatter.ConversationTimeFormatter
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.BottomSheetAttachment
import com.zendesk.conversations.model.BottomSheetMessageContents
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversations.model.MessageDeliveryInfoState
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.internal.mappers.descriptionResourceId
import com.zendesk.conversationsfactory.model.TicketActor
import com.zendesk.conversationsfactory.model.email
import com.zendesk.conversationsfactory.model.name
import com.zendesk.repository.model.ticket.MessageStatus
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.richtext.model.SpannedText

import java.time.Instant

import javax.inject.Inject

internal class MessageDetailsPreviewFactory @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory,
    private val conversationTimeFormatter: ConversationTimeFormatter,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * When actor is null, avatar is null and senderName is an empty string; message is null when
     * there is neither text nor an attachment.
     */
    fun create(
        messageText: SpannedText?,
        timestamp: Instant,
        actor: TicketActor?,
        attachments: List<BottomSheetAttachment>,
        recipients: List<String>,
        ccs: List<String>,
        viaChannel: ViaChannel?,
        messageStatus: MessageStatus
    ) = BottomSheetState.MessageDetailsPreview(
        avatar = actor?.run { avatarDataFactory.create(this) },
        senderName = actor?.name.orEmpty(),
        messageDeliveryInfo = getMessageDeliveryInfo(actor, recipients, ccs, timestamp, viaChannel, messageStatus),
        message = getMessageContents(messageText, attachments)
    )

    /**
     * Returns null rather than an empty contents object: (null, emptyList()) gives null, while
     * (null, one attachment) gives contents with a null body.
     */
    private fun getMessageContents(
        messageText: SpannedText?,
        attachments: List<BottomSheetAttachment>
    ) = BottomSheetMessageContents(
        messageText,
        attachments
    ).takeIf { it.body != null || it.attachments.isNotEmpty() }

    private fun getMessageDeliveryInfo(
        actor: TicketActor?,
        recipients: List<String>,
        ccs: List<String>,
        timestamp: Instant,
        viaChannel: ViaChannel?,
        messageStatus: MessageStatus
    ): List<MessageDeliveryInfoState> {

        // Argument order here is the display order of the rows: FROM, TO, CC, SEND_DATE, VIA,
        // SENDING_STATUS. A null actor or viaChannel, or a helper returning null, removes only
        // that row.
        return listOfNotNull(
            actor?.let { getFromField(it) },
            getToField(recipients),
            getCcsField(ccs),
            getSendDateField(timestamp),
            viaChannel?.let { getViaField(it) },
            getSendingStatusField(messageStatus)
        )
    }

    /**
     * The repository status is first mapped to the conversations-model enum; UNKNOWN yields no
     * row, and any other value becomes a SENDING_STATUS row.
     */
    private fun getSendingStatusField(messageStatus: MessageStatus) = messageStatus
        .toConversationMessageStatus()
        .takeUnless { it == com.zendesk.conversations.model.MessageStatus.UNKNOWN }
        ?.let { toState(MessageDeliveryInfoState.Value.SendingStatus(it), MessageDeliveryInfoState.Type.SENDING_STATUS) }

    private fun getViaField(viaChannel: ViaChannel): MessageDeliveryInfoState? {
        // Only channels with a non-null descriptionResourceId get a VIA row, and its label is the
        // resolved string resource.
        return viaChannel.descriptionResourceId
            ?.let { resourceProvider.getString(it) }
            ?.let { toState(MessageDeliveryInfoState.Value.Text(it), MessageDeliveryInfoState.Type.VIA) }
    }

    /**
     * No safe call is involved here, so a SEND_DATE row is built on every call, using the
     * details-specific format.
     */
    private fun getSendDateField(timestamp: Instant) = conversationTimeFormatter
        .formatTimeForMessageDetails(timestamp)
        .let { toState(MessageDeliveryInfoState.Value.Text(it), MessageDeliveryInfoState.Type.SEND_DATE) }

    /**
     * An empty recipients list yields no TO row.
     */
    private fun getToField(recipients: List<String>): MessageDeliveryInfoState? {
        return getUserListFieldValue(recipients)?.let {
            toState(value = it, type = MessageDeliveryInfoState.Type.TO)
        }
    }

    private fun getCcsField(ccs: List<String>): MessageDeliveryInfoState? {
        return getUserListFieldValue(ccs)?.let {
            toState(value = it, type = MessageDeliveryInfoState.Type.CC)
        }
    }

    /**
     * The FROM row shows the actor's email, not its name; a null, empty or whitespace-only email
     * yields no row.
     */
    private fun getFromField(actor: TicketActor) = actor.email
        ?.takeIf { it.isNotBlank() }
        ?.let { toState(MessageDeliveryInfoState.Value.Text(it), MessageDeliveryInfoState.Type.FROM) }

    /**
     * Joins entries with a comma and a space, so ["a@x", "b@x"] becomes "a@x, b@x". An empty list
     * returns null, so the TO or CC row is skipped.
     */
    private fun getUserListFieldValue(userList: List<String>) = userList
        .takeIf { it.isNotEmpty() }
        ?.joinToString(", ")
        ?.let { MessageDeliveryInfoState.Value.Text(it) }

    /**
     * Parameters are taken value-first, but the constructor takes type first, so the order is
     * swapped here.
     */
    private fun toState(value: MessageDeliveryInfoState.Value, type: MessageDeliveryInfoState.Type) =
        MessageDeliveryInfoState(type, value)
}
