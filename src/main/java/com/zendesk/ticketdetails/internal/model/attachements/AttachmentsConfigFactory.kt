package com.zendesk.ticketdetails.internal.model.attachements

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.isSocialMessagingChannel
import com.zendesk.repository.model.account.Limits
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import javax.inject.Inject

/**
 * Builds the attachment rules for the current response channel, its plan limits and its chat
 * settings.
 */
internal class AttachmentsConfigFactory @Inject constructor(
    private val mimeTypeResolver: MimeTypeResolver,
) {

    fun create(
        limits: Limits,
        responseChannel: ResponseChannel,
        chatAttachmentSettings: ChatAttachmentSettings?,
    ): AttachmentsConfig {

        // Only social messaging channels read chat settings. Null settings count as enabled.
        val isEnabled = if (responseChannel.isSocialMessagingChannel()) {
            chatAttachmentSettings.safeEnabled
        } else {
            // We don't need to worry about any specifics of the Attachments "pipeline" for channels outside
            // of Chat as they are enabled by default.
            true
        }

        // Non-null settings whose extensions all fail to resolve give empty type lists, not the
        // defaults.
        val attachmentsExtensionsConfig = chatAttachmentSettings
            ?.toExtensionsConfig()
            /*
             We don't want to apply chat configurations from social settings if channel
             response is not part of Chat.
             */
            ?.takeIf { responseChannel.isSocialMessagingChannel() }
            /*
              Fall back to the default extensions we support when there are no chat attachment settings
              or the channel is not a social messaging one.
             */
            ?: defaultExtensionsConfig

        return AttachmentsConfig(
            sizeLimit = limits.toSizeLimits(),
            enabled = isEnabled,
            extensionsConfig = attachmentsExtensionsConfig,
        )
    }

    private fun Limits.toSizeLimits(): AttachmentSizeLimit {
        val attachmentSize = attachmentSize
        // A null, zero or negative size means no limit. For example, 1024 gives InBytes(1024), and
        // 0 gives NoLimit.
        return if (attachmentSize != null && attachmentSize > 0) {
            AttachmentSizeLimit.InBytes(attachmentSize)
        } else {
            AttachmentSizeLimit.NoLimit
        }
    }

    private fun ChatAttachmentSettings.toExtensionsConfig(): AttachmentsExtensionsConfig {
        // Extensions the resolver cannot map are dropped.
        val fileTypes = allowedExtensions
            .mapNotNull { ext -> mimeTypeResolver.getFromExtension(ext) }

        return AttachmentsExtensionsConfig(
            fileMimeTypes = fileTypes,
            imageMimeTypes = fileTypes.filter { type -> mimeTypeResolver.isImageMimeType(type) },
        )
    }

    private val ChatAttachmentSettings?.safeEnabled
        get() = this?.reallyEnabled ?: true

    /**
     * Both flags are required. Enabled settings are still off when planAllowed is false.
     */
    private val ChatAttachmentSettings.reallyEnabled
        get() = enabled && planAllowed

    private companion object {
        val defaultExtensionsConfig =
            AttachmentsExtensionsConfig(
                listOf("image/*"),
                listOf("*/*")
            )
    }
}
