/*
 * Shows the edit-ticket screen from the view model's UI state and sends back presses, user actions
 * and visibility changes to the view model as view actions. Visibility follows the host lifecycle:
 * start reports shown, stop reports hidden, and leaving composition reports hidden too.
 */
package com.zendesk.ticketdetails.internal

import androidx.activity.compose.BackHandler
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zendesk.compose.lifecycle.collectAsStateWithLifecycle
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
internal fun TicketScreen(viewModel: EditTicketViewModel, snackbarHostState: SnackbarHostState) {
    // Takes over the system back press while this screen is composed, so the view model decides
    // what back does.
    BackHandler {
        viewModel.onViewAction(EditTicketViewModel.ViewAction.BackButtonClicked)
    }

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    TicketLayout(state, snackbarHostState, viewModel::onViewAction)

    VisibilityCallback(
        onShown = { viewModel.onViewAction(EditTicketViewModel.ViewAction.TicketShown) },
        onHidden = { viewModel.onViewAction(EditTicketViewModel.ViewAction.TicketHidden) }
    )
}

@Composable
private fun VisibilityCallback(onShown: () -> Unit, onHidden: () -> Unit) {
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a new lifecycle owner removes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    onShown()
                }

                Lifecycle.Event.ON_STOP -> {
                    onHidden()
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Reports hidden even when the screen leaves composition with no stop event.
            onHidden() // important: when ticket is closed, call onHidden
        }
    }
}
