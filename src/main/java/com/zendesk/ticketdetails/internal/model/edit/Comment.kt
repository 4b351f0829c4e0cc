/*
 * Bundles a reply's plain and HTML bodies with its response channel and attachment uploads.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager

internal data class Comment(
    val responseBody: String,
    val htmlBody: String,
    val channel: ResponseChannel,
    val uploads: List<ComposerAttachmentManager.AttachmentUploads>
)
