/*
 * Maps a list index to the content type contentType computes for the item at that position.
 */
package com.zendesk.ticketdetails.internal.bottombar

import com.zendesk.ticketdetails.internal.model.edit.AttachmentState

private class AttachmentsRowItemContentType(
    private val contentType: (AttachmentState) -> (Any?),
    private val items: List<AttachmentState>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = contentType(items[p1])
}
