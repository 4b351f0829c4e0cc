/*
 * Renders the macro-picking screen as a Compose Scaffold whose body depends on MacrosUiState: a
 * loading view, a network error view, or the loaded picker. The picker then shows a lazy list of
 * items, a no-results message, or nothing. Every user intent, system back included, goes up
 * through the single onViewAction callback. The screen keeps no state of its own beyond the
 * remembered scaffold and snackbar host.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.internal.screenstates.NetworkErrorScreen
import com.zendesk.conversations.internal.screenstates.LoadingScreen

@Composable
internal fun MacroListLayout(
    viewState: MacrosUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onViewAction: (MacrosViewModel.ViewAction) -> Unit = {}
) {
    // Intercepting system back sends BackRequested upward, so the view model decides what back
    // does instead of the default handling.
    BackHandler {
        onViewAction(MacrosViewModel.ViewAction.BackRequested)
    }

    // These paddings keep the scaffold clear of the status bar, the navigation bar and an open
    // keyboard.
    val modifier = Modifier
        .statusBarsPadding()
        .navigationBarsPadding()
        .imePadding()
    // Passing in the caller's SnackbarHostState lets the caller show snackbars in this scaffold.
    // The default value remembers a new host for each composition.
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            MacroListTopBar(viewState, onViewAction)
        },
        content = {
            when (viewState) {
                is MacrosUiState.MacrosLoaded -> MacrosPicker(viewState.macrosPicker, onViewAction)
                MacrosUiState.MacrosLoading -> LoadingScreen()
                MacrosUiState.MacrosLoadingError -> NetworkErrorScreen(onRetry = { onViewAction(MacrosViewModel.ViewAction.RetryLoadingMacros) })
            }
        }
    )
}

@Composable
private fun MacrosPicker(state: MacrosPickerState, onViewAction: (MacrosViewModel.ViewAction) -> Unit) {
    when (state) {
        is MacrosPickerState.FilteredMacros -> MacroList(list = state.items, onViewAction = onViewAction)
        is MacrosPickerState.NoMacrosFound -> NoMacrosFoundLayout(text = state.text)
        // An empty query draws nothing in the body, so only the top bar is shown.
        MacrosPickerState.EmptyQuery -> Unit
    }
}

@Composable
private fun MacroList(
    list: List<ItemState>,
    onViewAction: (MacrosViewModel.ViewAction) -> Unit = {}
) {
    LazyColumn {
        // One MacroListItem is emitted per entry. No key is given, so items are tracked by their
        // position.
        items(list) { item ->
            MacroListItem(item = item, onViewAction = onViewAction)
        }
    }
}

@ColorModePreviews
@Composable
private fun MacroLayoutPreview() {
    SupportTheme {
        MacroListLayout(
            MacrosUiState.MacrosLoaded(
                searchQuery = "Checki",
                directoryName = null,
                macrosPicker = MacrosPickerState.FilteredMacros(
                    items = List(5) { ItemState.Macro(name = "Test Macro $it", parentDirectoryName = null, macroId = it.toLong(), selected = false, clickable = true) },
                )
            )
        )
    }
}
