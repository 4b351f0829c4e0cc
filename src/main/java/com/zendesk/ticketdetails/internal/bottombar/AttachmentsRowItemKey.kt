/*
 * Maps a list index to the key that key computes for the item at that index.
 */
package com.zendesk.ticketdetails.internal.bottombar

import com.zendesk.ticketdetails.internal.model.edit.AttachmentState

private class AttachmentsRowItemKey(
    private val key: (AttachmentState) -> Any,
    private val items: List<AttachmentState>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
