/*
 * Turns one InternalMessageState into the MessageMetadata for a message shown in a grouped
 * conversation. The message's relative position decides which group-level parts are filled in: the
 * header and full-width header appear only on the first message of a group, and the avatar only on
 * the last. The footer's last-message flag is set only on the last message of the last group. For
 * file content, the footer's malware status comes from that file's own scan metadata; otherwise it
 * is summarised over all attachments. Footer and attachment states are delegated to the injected
 * factories.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.AttachmentDisplayType
import com.zendesk.conversations.model.AudioState
import com.zendesk.conversations.model.AvatarState
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FullWidthHeaderState
import com.zendesk.conversations.model.MalwareErrorStatus
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversations.model.PlaybackState
import com.zendesk.conversationsfactory.R
import com.zendesk.conversationsfactory.internal.mappers.mapToChannelIcon
import com.zendesk.conversationsfactory.internal.model.Author
import com.zendesk.conversationsfactory.internal.model.InternalMessageContent
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.Playback
import com.zendesk.support.messagemodel.isMalwareFound

import javax.inject.Inject

internal class MessageMetadataFactoryImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val footerStateFactory: FooterStateFactory,
    private val attachmentUiStateFactory: AttachmentUiStateFactory
) : MessageMetadataFactory {

    /**
     * Attachment states whose display type is Audio are filtered out of attachments. Playback
     * fills the audio state only when its recordingId matches this message's audio content.
     */
    override fun createMetadata(
        message: InternalMessageState,
        playback: Playback?,
        messagePosition: MessageRelativePosition,
    ) = MessageMetadata(
        eventId = message.getEventId(),
        public = message.public,
        type = message.type,
        footer = message.createFooter(
            messagePosition,
            malwareFooterStatus = when (val content = message.content) {
                is InternalMessageContent.File -> content.malwareMetadata.toMalwareFooterStatus()
                else -> message.attachments.malwareFooterStatus()
            }
        ),
        header = message.getHeader().takeIf { messagePosition.isFirstInGroup },
        avatarData = message.getAuthorAvatarState()
            .takeIf { messagePosition.isLastInGroup }?.getAvatarData(),
        messageStatus = message.status,
        messagePosition = messagePosition,
        hasGroupAvatar = when (message.getAuthorAvatarState()) {
            // hasGroupAvatar is true only for incoming messages whose author has an avatar; an
            // UnknownCaller author never gets one.
            AvatarState.None -> false
            is AvatarState.Available -> message.type is MessageType.Incoming
        },
        fullWidthHeaderState = when (messagePosition.isFirstInGroup) {
            // Unlike header, the full-width header is built for every first-in-group message,
            // outgoing ones included.
            true -> FullWidthHeaderState(
                avatarState = message.getAuthorAvatarState(),
                userName = message.getAuthorName(),
                channelIcon = message.viaChannel.mapToChannelIcon(),
                recipients = message.recipients
            )
            else -> null
        },
        attachments = message.attachments
            .map(attachmentUiStateFactory::toAttachmentState)
            .filter { it.displayType != AttachmentDisplayType.Audio },
        text = message.getText(),
        audio = message.createAudioState(playback)
    )

    /**
     * isLastMessage is true only when the message is the last in its group and that group is the
     * last one.
     */
    private fun InternalMessageState.createFooter(
        messagePosition: MessageRelativePosition,
        malwareFooterStatus: MalwareErrorStatus?
    ): FooterState? {
        return footerStateFactory.create(
            isLastMessage = messagePosition.isLastInGroup && messagePosition.isInLastGroup,
            timestamp = timestamp,
            viaChannel = viaChannel,
            malwareErrorStatus = malwareFooterStatus,
            messageStatus = status,
            messageType = type
        )
    }

    /**
     * Only Text content carries body text. The when has no else, so any new content type must be
     * handled here before this compiles.
     */
    private fun InternalMessageState.getText(): SpannedText? = when (val content = content) {
        is InternalMessageContent.Audio,
        is InternalMessageContent.File,
        is InternalMessageContent.Image -> null

        is InternalMessageContent.Text -> content.text
    }

    /**
     * Only Audio content produces an AudioState; every other content type gets null.
     */
    private fun InternalMessageState.createAudioState(playback: Playback?): AudioState? = when (val content = content) {
        is InternalMessageContent.Audio -> content.toAudioState(playback)
        is InternalMessageContent.File,
        is InternalMessageContent.Image,
        is InternalMessageContent.Text -> null
    }

    /**
     * Playback for a different recording leaves playbackState null; the recordingId is still set.
     */
    private fun InternalMessageContent.Audio.toAudioState(playback: Playback?) = AudioState(
        recordingId = recordingId,
        playbackState = playback
            ?.takeIf { it.recordingId == recordingId }
            ?.toPlaybackState()
    )

    private fun Playback.toPlaybackState() = PlaybackState(
        isPlaying = isPlaying,
        currentPosition = currentPosition,
        totalDuration = totalDuration,
    )

    /**
     * Each content variant holds its own eventId, so the id is read branch by branch.
     */
    private fun InternalMessageState.getEventId(): EventId = when (val content = content) {
        is InternalMessageContent.Audio -> content.eventId
        is InternalMessageContent.File -> content.eventId
        is InternalMessageContent.Image -> content.eventId
        is InternalMessageContent.Text -> content.eventId
    }

    /**
     * Only MalwareFound yields a status; not-scanned, clean, failed and unknown scan results all
     * give null.
     */
    private fun MalwareMetadata.toMalwareFooterStatus(): MalwareErrorStatus? {
        return when (scanResult) {
            MalwareScanResult.NotScanned,
            MalwareScanResult.MalwareNotFound,
            MalwareScanResult.FailedToScan,
            MalwareScanResult.Unknown -> null

            MalwareScanResult.MalwareFound -> getFooterStatusForMalware(accessOverride)
        }
    }

    /**
     * accessOverride true means access is allowed despite the malware.
     */
    private fun getFooterStatusForMalware(accessOverride: Boolean) = when (accessOverride) {
        true -> MalwareErrorStatus.ACCESS_ALLOWED
        false -> MalwareErrorStatus.ACCESS_RESTRICTED
    }

    // Mixed allowed/restricted malware attachments are reported as different permissions.
    private fun List<MessageAttachment>.malwareFooterStatus(): MalwareErrorStatus? {
        // This guard is needed because all() is true on an empty list, so without it an
        // attachment-free message would report ACCESS_ALLOWED.
        if (isEmpty()) return null
        return when {
            // Branch order matters. Two malware attachments that are both overridden give
            // ACCESS_ALLOWED. One malware attachment plus one clean attachment fails both all()
            // checks but passes any(), giving DIFFERENT_PERMISSIONS. A list with no malware gives
            // null.
            allMalwareAndAllowed() -> MalwareErrorStatus.ACCESS_ALLOWED
            allMalwareAndRestricted() -> MalwareErrorStatus.ACCESS_RESTRICTED
            atLeastOneMalware() -> MalwareErrorStatus.DIFFERENT_PERMISSIONS
            else -> null
        }
    }

    private fun List<MessageAttachment>.atLeastOneMalware() = any { it.malwareMetadata.scanResult.isMalwareFound() }

    private fun List<MessageAttachment>.allMalwareAndRestricted() =
        all { it.malwareMetadata.scanResult.isMalwareFound() && !it.malwareMetadata.accessOverride }

    private fun List<MessageAttachment>.allMalwareAndAllowed() =
        all { it.malwareMetadata.scanResult.isMalwareFound() && it.malwareMetadata.accessOverride }

    /**
     * Outgoing messages get no header; all others use the author name.
     */
    private fun InternalMessageState.getHeader(): String? = takeUnless { type == MessageType.Outgoing }
        ?.getAuthorName()

    /**
     * User keeps its userId, SimpleUser gets a null userId, and UnknownCaller gets no avatar at
     * all.
     */
    private fun InternalMessageState.getAuthorAvatarState() = when (val author = author) {
        Author.UnknownCaller -> AvatarState.None
        is Author.User -> AvatarState.Available(
            userId = author.userId,
            avatarData = author.avatarData,
        )

        is Author.SimpleUser -> AvatarState.Available(
            userId = null,
            avatarData = author.avatarData,
        )
    }

    private fun InternalMessageState.getAuthorName() = when (val author = author) {
        // UnknownCaller has no name of its own, so a localized string resource is used instead.
        Author.UnknownCaller -> resourceProvider.getString(R.string.unknown_caller)
        is Author.User -> author.name
        is Author.SimpleUser -> author.name
    }
}
