/*
 * Renders the side conversation details screen in Compose. The entry point gets a Hilt view model,
 * sends system back presses and effect handling through it, and collects its UI state. The layout
 * nests a Scaffold with top bar, bottom bar and content inside a BottomSheet, and every user
 * action goes back through the view model's onViewAction. The bottom sheet and bottom bar only
 * appear once the conversation state is Loaded. Bottom sheet actions are mapped to view model
 * actions, and those with no match are dropped.
 */
package com.zendesk.sideconversations.internal.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel

import com.zendesk.apptheme.theme.DevicesModePreviews
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.BottomSheet
import com.zendesk.conversations.internal.bottombar.TicketBottomBar
import com.zendesk.conversations.model.BottomSheetViewAction
import com.zendesk.sideconversations.internal.details.SideConversationDetailsViewModel.ViewAction
import com.zendesk.sideconversations.internal.details.state.ConversationState
import com.zendesk.sideconversations.internal.details.state.SideConversationUiState
import com.zendesk.sideconversations.internal.topbar.SideConversationsTopBar

@Composable
internal fun SideConversationDetailsScreen() {
    val viewModel = hiltViewModel<SideConversationDetailsViewModel>()
    // System back presses go to the view model as the same action the top bar's back button sends.
    BackHandler {
        viewModel.onViewAction(ViewAction.BackButtonClicked)
    }
    val effects = viewModel.effects
    // The dispatcher gets the view model's effects together with onViewAction.
    SideConversationDetailsRouteEffectsDispatcher(
        effects,
        viewModel::onViewAction
    )
    // Reading the collected value here means each new state emission recomposes the whole layout.
    val uiState = viewModel.uiState.collectAsState().value

    SideConversationDetailsLayout(
        uiState = uiState,
        onViewAction = viewModel::onViewAction
    )
}

@Composable
private fun SideConversationDetailsLayout(
    uiState: SideConversationUiState,
    onViewAction: (ViewAction) -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The sheet state is null unless the conversation is Loaded. The effect below is keyed on it,
    // so it runs again on every change, such as the switch from Loading to a Loaded state with a
    // sheet.
    val bottomSheetState = getBottomSheetState(uiState)
    // Hide the keyboard whenever a bottom sheet is shown.
    LaunchedEffect(bottomSheetState) {
        if (bottomSheetState != null) {
            keyboardController?.hide()
        }
    }
    // When toViewModelAction returns null, the lambda returns early and the sheet action is
    // ignored.
    BottomSheet(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        state = bottomSheetState,
        onViewAction = { onViewAction(it.toViewModelAction() ?: return@BottomSheet) }
    ) {
        // The content gets the Scaffold's paddingValues so it stays clear of the top and bottom
        // bars.
        Scaffold(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding(),
            topBar = {
                SideConversationsTopBar(
                    state = uiState.topBarState,
                    onBackAction = { onViewAction(ViewAction.BackButtonClicked) }
                )
            },
            bottomBar = {
                SideConversationBottomBar(
                    uiState = uiState,
                    onViewAction = onViewAction
                )
            }
        ) { paddingValues ->
            SideConversationsDetailsContent(
                sideConversationsUiState = uiState,
                modifier = Modifier.padding(paddingValues),
                onViewAction = onViewAction
            )
        }
    }
}

@Composable
private fun SideConversationBottomBar(uiState: SideConversationUiState, onViewAction: (ViewAction) -> Unit = {}) {
    // Outside the Loaded state this returns before composing anything, so the bottom bar slot
    // stays empty. Composer actions are wrapped in ViewAction.BottomBarAction.
    val bottomBarState = when (uiState.conversationState) {
        is ConversationState.Loaded -> uiState.bottomBarState
        else -> return
    }
    // The screen shows only the conversation, so the composer may always expand.
    TicketBottomBar(
        state = bottomBarState,
        composerExpanded = true,
        modifier = Modifier.fillMaxWidth(),
        onViewAction = { onViewAction(ViewAction.BottomBarAction(it)) },
    )
}

// Bottom sheet actions that this screen does not handle map to null.
private fun BottomSheetViewAction.toViewModelAction(): ViewAction? {
    // The when is an expression with no else branch, so it must cover every BottomSheetViewAction
    // case. A new case will not compile until it is mapped here.
    return when (this) {
        BottomSheetViewAction.CloseMessageDetails -> ViewAction.CloseMessageDetails
        BottomSheetViewAction.AddAttachment,
        BottomSheetViewAction.AddImageFromGallery,
        BottomSheetViewAction.CloseAttachmentPickerModal,
        BottomSheetViewAction.CloseMalwareWarning,
        is BottomSheetViewAction.DownloadMalware,
        is BottomSheetViewAction.UpdateMalwareAccess,
        is BottomSheetViewAction.MentionedUserClicked,
        -> null
        is BottomSheetViewAction.AttachmentClicked -> ViewAction.OpenAttachment(id)
        is BottomSheetViewAction.PhoneNumberClicked -> ViewAction.PhoneNumberClicked(uri)
        is BottomSheetViewAction.ResourceClicked -> ViewAction.ResourceClicked(uri)
        is BottomSheetViewAction.TicketLinkClicked -> ViewAction.TicketLinkClicked(ticketId)
    }
}

/**
 * Error and Loading yield no sheet state, which the keyboard effect above treats as no sheet being
 * shown.
 */
private fun getBottomSheetState(uiState: SideConversationUiState) = when (uiState.conversationState) {
    ConversationState.Error, ConversationState.Loading -> null
    is ConversationState.Loaded -> uiState.bottomSheetState
}

/**
 * Renders the layout once for each state from the provider. onViewAction keeps its no-op default,
 * so interactions in the preview do nothing.
 */
@ColorModePreviews
@DevicesModePreviews
@Composable
private fun SideConversationDetailsScreenLoadedPreview(
    @PreviewParameter(SideConversationDetailsUiStateProvider::class) sideConversationsUiState: SideConversationUiState
) {
    SupportTheme {
        Surface {
            SideConversationDetailsLayout(
                uiState = sideConversationsUiState
            )
        }
    }
}
