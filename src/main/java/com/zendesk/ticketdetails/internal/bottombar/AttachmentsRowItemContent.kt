/*
 * Renders one attachment cell of a lazy list by looking up the given index in the captured items
 * and handing it to AttachmentLayout.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zendesk.ticketdetails.internal.model.edit.AttachmentState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

private class AttachmentsRowItemContent(
    private val items: List<AttachmentState>,
    private val onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, p2: Int) {
        AttachmentLayout(
            attachmentState = items[p2],
            onViewAction = onViewAction
        )
    }
}
