/*
 * Connects the view model to the layout: it collects the state flow as Compose state and forwards
 * actions back.
 */
package com.zendesk.ticketdetails.internal.imagepreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState

@Composable
fun ImagePreviewScreen(viewModel: ImagePreviewViewModel) {
    val state: ImagePreviewViewModel.ViewState by viewModel.viewState.collectAsState()
    // Keying remember on viewModel keeps one method reference across recompositions, so the layout
    // gets a stable callback.
    val onViewAction = remember(viewModel) { viewModel::onViewAction }

    ImagePreviewLayout(
        viewState = state,
        onViewAction = onViewAction
    )
}
