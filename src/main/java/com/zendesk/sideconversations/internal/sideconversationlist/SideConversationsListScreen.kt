/*
 * Renders the side-conversations list screen. The public entry point obtains a Hilt view model,
 * collects its UI state and passes its one-shot effects to a dispatcher that shares the caller's
 * snackbar host. It then hands the state to a stateless layout. The layout puts a top bar, chosen
 * from the top-bar state, above the list content, and sends every user event back as a ViewAction
 * to the view model's onViewAction. Because the layout does not depend on the view model, previews
 * can drive it with fixed states and the default no-op callbacks.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel

import com.zendesk.apptheme.theme.DevicesModePreviews
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.sideconversations.internal.sideconversationlist.SideConversationsListViewModel.ViewAction
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListTopBarState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListUiState
import com.zendesk.sideconversations.internal.topbar.GenericSideConversationsTopBar
import com.zendesk.sideconversations.internal.topbar.SideConversationsTopBar

@Composable
public fun SideConversationsListScreen(
    snackbarHostState: SnackbarHostState,
) {
    // hiltViewModel scopes the model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and configuration changes.
    val model: SideConversationsListViewModel = hiltViewModel()
    // Reading value from the collected State subscribes this composable, so each new state
    // emission recomposes the screen.
    val uiState = model.uiState.collectAsState().value

    // Effects are handled apart from the state-driven layout, and they get the same host state
    // that the Scaffold below uses, so snackbars they raise appear on this screen.
    SideConversationsListRouteEffectsDispatcher(
        snackbarHostState = snackbarHostState,
        effects = model.effects,
    )

    SideConversationsListLayout(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onViewAction = model::onViewAction,
    )
}

/**
 * The defaults give a local snackbar host and ignore actions, which lets this layout render from a
 * bare UI state.
 */
@Composable
internal fun SideConversationsListLayout(
    uiState: SideConversationsListUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onViewAction: (ViewAction) -> Unit = {}
) {
    // The status-bar, navigation-bar and IME insets keep the bars and keyboard off the content,
    // and the Scaffold's inner paddings are applied to the content so it sits below the top bar.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = {
            SideConversationsListTopBar(
                state = uiState.topBarState,
                onBackClick = {
                    onViewAction(ViewAction.BackButtonClicked)
                }
            )
        }
    ) { paddings ->
        SideConversationsListContent(
            state = uiState.sideConversationsListItems,
            modifier = Modifier.padding(paddings),
            onViewAction = onViewAction,
        )
    }
}

/**
 * Both branches receive the same back callback, so pressing back emits BackButtonClicked whichever
 * top-bar state is current.
 */
@Composable
private fun SideConversationsListTopBar(
    state: SideConversationsListTopBarState,
    onBackClick: () -> Unit = {}
) {
    when (state) {
        is SideConversationsListTopBarState.Loaded -> {
            SideConversationsTopBar(
                state = state.topBarState,
                onBackAction = onBackClick
            )
        }

        // This branch shows a bar that has no loaded top-bar data.
        SideConversationsListTopBarState.Generic -> {
            GenericSideConversationsTopBar(onBackAction = onBackClick)
        }
    }
}

// region Previews

@DevicesModePreviews
@ColorModePreviews
@Composable
private fun SideConversationsListScreenPreview(
    @PreviewParameter(SideConversationsListUiStateProvider::class)
    sideConversationsListUiState: SideConversationsListUiState,
) {
    // The theme and Surface give the preview the app's colors and background for each device and
    // color-mode variant.
    SupportTheme {
        Surface {
            SideConversationsListLayout(
                uiState = sideConversationsListUiState
            )
        }
    }
}

// endregion
