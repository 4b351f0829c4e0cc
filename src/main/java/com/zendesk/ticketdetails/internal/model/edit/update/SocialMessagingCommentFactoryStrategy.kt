/*
 * Builds comments for social messaging channels, where a reply may consist of attachments alone.
 * The comment carries the plain text, an HTML body and the uploads.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.Comment
import com.zendesk.ticketdetails.internal.model.edit.HtmlBodyFactory
import javax.inject.Inject

internal class SocialMessagingCommentFactoryStrategy
    @Inject
    constructor(
        private val htmlBodyFactory: HtmlBodyFactory,
    ) : CommentFactoryStrategy {
        // Returns null only when both the text and the upload list are empty. For example, empty
        // text with one upload gives a Comment whose responseBody is empty.
        override fun create(
            composerValue: ComposerValue,
            channel: ResponseChannel,
            uploads: List<ComposerAttachmentManager.AttachmentUploads>,
        ): Comment? =
            composerValue
                .takeIf { it.spannedText.value.isNotEmpty() || uploads.isNotEmpty() }
                ?.let {
                    Comment(
                        responseBody = it.spannedText.value,
                        htmlBody = htmlBodyFactory.createHtmlBody(it),
                        channel = channel,
                        uploads = uploads,
                    )
                }
    }
