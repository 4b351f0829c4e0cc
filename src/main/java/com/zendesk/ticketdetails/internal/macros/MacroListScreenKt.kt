/*
 * Hosts the macro list screen. It gets the Hilt-scoped view model and renders its state through
 * MacroListLayout. It forwards every user action back to the model and turns one-off failure
 * effects into snackbar messages.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendesk.compose.snackbar.showSnackbarImmediate
import com.zendesk.ticketdetails.R

@Composable
internal fun MacroListScreen() {
    val model = hiltViewModel<MacrosViewModel>()
    val viewState by model.viewState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // The message is resolved here because stringResource is composable and cannot be called
    // inside the effect coroutine below.
    val errorMessage = stringResource(id = R.string.error_message_macro_application_failed_message)

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        model.effects
            .collect { effect ->
                when (effect) {
                    MacrosViewModel.ViewEffect.NotifyAboutApplyMacroFailure -> snackbarHostState.showSnackbarImmediate(
                        this,
                        errorMessage,
                    )
                }
            }
    }

    MacroListLayout(
        viewState = viewState,
        snackbarHostState = snackbarHostState,
        onViewAction = { model.onViewAction(it) },
    )
}
