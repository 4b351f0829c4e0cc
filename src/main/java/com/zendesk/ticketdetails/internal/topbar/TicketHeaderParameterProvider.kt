/*
 * Supplies two header states to previews: the full sample, and a copy with no reporter or avatar
 * that shows the name-only layout.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.ticketdetails.internal.model.edit.TicketHeaderState

class TicketHeaderParameterProvider : CollectionPreviewParameterProvider<TicketHeaderState>(
    listOf(
        exampleTicketHeaderState,
        exampleTicketHeaderState.copy(reporter = null, avatarData = null)
    )
)
