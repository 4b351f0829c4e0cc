/*
 * Builds an outgoing Comment from the composer contents. The composer text is trimmed first and
 * then handed to one of two strategies chosen by the response channel: social messaging channels
 * use the social strategy, and every other channel uses the regular one.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.isSocialMessagingChannel
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.Comment
import javax.inject.Inject

internal class CommentFactory @Inject constructor(
    private val regularCommentFactoryStrategy: RegularCommentFactoryStrategy,
    private val socialMessagingCommentFactoryStrategy: SocialMessagingCommentFactoryStrategy,
) {
    /**
     * Returns null when the chosen strategy finds nothing to send.
     */
    fun create(
        composerValue: ComposerValue,
        channel: ResponseChannel,
        uploads: List<ComposerAttachmentManager.AttachmentUploads>,
    ): Comment? = getDelegate(channel).create(composerValue.toTrimmedValued(), channel, uploads)

    private fun getDelegate(channel: ResponseChannel) =
        if (channel.isSocialMessagingChannel()) {
            socialMessagingCommentFactoryStrategy
        } else {
            regularCommentFactoryStrategy
        }
}
