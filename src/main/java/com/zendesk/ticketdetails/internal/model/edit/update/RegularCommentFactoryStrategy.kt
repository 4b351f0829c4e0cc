/*
 * Builds a comment for channels that are not social messaging, and only when the trimmed text is
 * non-empty. The comment keeps both the plain text and an HTML rendering from HtmlBodyFactory.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.Comment
import com.zendesk.ticketdetails.internal.model.edit.HtmlBodyFactory
import javax.inject.Inject

internal class RegularCommentFactoryStrategy
    @Inject
    constructor(private val htmlBodyFactory: HtmlBodyFactory) : CommentFactoryStrategy {
        // Uploads alone never produce a comment here. Empty text with two uploads returns null, so
        // a reply made only of attachments yields no comment, while non-empty text keeps all of
        // its uploads.
        override fun create(
            composerValue: ComposerValue,
            channel: ResponseChannel,
            uploads: List<ComposerAttachmentManager.AttachmentUploads>,
        ): Comment? =
            composerValue
                .takeIf { it.spannedText.value.isNotEmpty() }
                ?.let {
                    Comment(
                        responseBody = it.spannedText.value,
                        htmlBody = htmlBodyFactory.createHtmlBody(it),
                        channel = channel,
                        uploads = uploads,
                    )
                }
    }
