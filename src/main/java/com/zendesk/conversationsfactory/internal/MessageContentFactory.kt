/*
 * Turns an internal message's content into the display content model, choosing a conversion by
 * content kind. Text needs the owning message to know whether it carries attachments, and audio
 * needs the current playback to set its state. File sizes and attachment types go through the
 * injected formatter and resolver.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.AttachmentDisplayType
import com.zendesk.conversations.model.AttachmentState
import com.zendesk.conversations.model.AudioState
import com.zendesk.conversations.model.MessageContent
import com.zendesk.conversations.model.PlaybackState
import com.zendesk.conversationsfactory.AttachmentTypeResolver
import com.zendesk.conversationsfactory.FileSizeFormatter
import com.zendesk.conversationsfactory.internal.model.InternalMessageContent
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.support.messagemodel.Playback
import javax.inject.Inject

internal class MessageContentFactory @Inject constructor(
    private val fileSizeFormatter: FileSizeFormatter,
    private val attachmentTypeResolver: AttachmentTypeResolver
) {

    fun messageContent(
        message: InternalMessageState,
        content: InternalMessageContent,
        playback: Playback?
    ): MessageContent {
        // The kind of content, not of message, picks the branch; message is read only for its
        // attachments in the text case.
        return when (content) {
            is InternalMessageContent.File -> toFileContent(content)

            is InternalMessageContent.Image -> toImageContent(content)

            is InternalMessageContent.Text -> toTextContent(content, message.attachments.isNotEmpty())

            is InternalMessageContent.Audio -> toAudioContent(content, playback)
        }
    }

    private fun toTextContent(
        content: InternalMessageContent.Text,
        hasAttachments: Boolean
    ) =
        with(content) {
            MessageContent.Text(eventId, text, hasAttachments, timestamp)
        }

    private fun toImageContent(content: InternalMessageContent.Image) =
        with(content) {
            MessageContent.Image(id, contentUrl, dimensions)
        }

    private fun toFileContent(content: InternalMessageContent.File) =
        with(content) {
            // Builds a file attachment: the type is resolved from the MIME content type, size.size
            // is formatted for display, and the malware scan result is carried over.
            MessageContent.File(
                AttachmentState(
                    attachmentId = id,
                    displayType = AttachmentDisplayType.File,
                    attachmentType = attachmentTypeResolver.fromMimeType(contentType),
                    name = name,
                    size = fileSizeFormatter.format(size.size),
                    resource = url,
                    malwareScanResult = malwareMetadata.scanResult
                )
            )
        }

    /**
     * Playback state is filled only when the given playback is for this recording; playback of
     * recording A while converting recording B leaves it null.
     */
    private fun toAudioContent(content: InternalMessageContent.Audio, playback: Playback?) =
        MessageContent.Audio(
            AudioState(
                recordingId = content.recordingId,
                playbackState =
                    if (playback != null && playback.recordingId == content.recordingId)
                        playback.toPlaybackState()
                    else null
            )
        )

    private fun Playback.toPlaybackState() = PlaybackState(isPlaying, currentPosition, totalDuration)
}
