package com.zendesk.conversations.model

import com.zendesk.avatar.AvatarData
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.EventId

/**
 * Configuration for a single message that isn't tied to a specific content type.
 *
 * [eventId] An identifier for the message.
 * [public] Whether the message is public or private.
 * [type] the type of message
 * [footer] An optional informational footer that can be displayed under the message.
 * [header] An optional text displayed before the beginning of the first message of a group
 * [avatarData] The optional avatar for the message.
 * [messageStatus] The status of a message regarding its delivery.
 * [messagePosition] The position of a message relative to messages surrounding it.
 */
data class MessageMetadata(
    val eventId: EventId,
    val public: Boolean,
    val type: MessageType,
    val footer: FooterState?,
    val header: String?,
    val avatarData: AvatarData?,
    val messageStatus: MessageStatus,
    val messagePosition: MessageRelativePosition,
    val hasGroupAvatar: Boolean,
    val fullWidthHeaderState: FullWidthHeaderState?,
    val attachments: List<AttachmentState>,
    val text: SpannedText?,
    val audio: AudioState?,
)
