/*
 * Preview rendering of a single attachment: wraps the given content in an AttachmentState with a
 * fixed id and a handler that ignores every action.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.runtime.Composable

import com.zendesk.ticketdetails.internal.model.edit.AttachmentContent
import com.zendesk.ticketdetails.internal.model.edit.AttachmentState

private class AttachmentsRowPreviewContent(
    private val content: AttachmentContent
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AttachmentLayout(
            attachmentState = AttachmentState(id = 5, content = content),
            onViewAction = AttachmentsRowPreviewViewActionHandler
        )
    }
}
