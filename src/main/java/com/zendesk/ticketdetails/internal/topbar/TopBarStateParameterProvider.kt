/*
 * Supplies two top bar states to previews: the shared sample, and a copy whose header lacks a
 * reporter, so only the ticket name line appears.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.ticketdetails.internal.model.edit.TopBarState

internal class TopBarStateParameterProvider : CollectionPreviewParameterProvider<TopBarState>(
    listOf(
        topBarStateSample,
        topBarStateSample.copy(
            headerState = topBarStateSample.headerState.copy(reporter = null),
        )
    )
)
