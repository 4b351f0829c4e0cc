/*
 * Contract shared by the two comment strategies that CommentFactory chooses between. An
 * implementation returns null when the composer holds nothing it would send.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.Comment

internal interface CommentFactoryStrategy {
    fun create(
        composerValue: ComposerValue,
        channel: ResponseChannel,
        uploads: List<ComposerAttachmentManager.AttachmentUploads>,
    ): Comment?
}
