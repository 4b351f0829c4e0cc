/*
 * Renders the side conversation details screen from a SideConversationUiState, with an attachment
 * download dialog stacked over the conversation body. The body switches on the conversation state.
 * Loading shows a loading screen. Error shows an error screen whose retry sends OnRefresh. Loaded
 * shows a full-size column holding a list of items. Each item's UI actions are translated into
 * view model actions and forwarded through the one onViewAction callback, and actions with no
 * mapping are dropped.
 */
package com.zendesk.sideconversations.internal.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendesk.conversations.ConversationItem
import com.zendesk.conversations.ConversationsList
import com.zendesk.conversations.internal.screenstates.GenericErrorScreen
import com.zendesk.conversations.internal.screenstates.LoadingScreen
import com.zendesk.conversations.model.ConversationItemAction
import com.zendesk.sideconversations.internal.details.state.ConversationState
import com.zendesk.sideconversations.internal.details.state.SideConversationUiState

@Composable
internal fun SideConversationsDetailsContent(
    sideConversationsUiState: SideConversationUiState,
    modifier: Modifier = Modifier,
    onViewAction: (SideConversationDetailsViewModel.ViewAction) -> Unit = {},
) {
    // Box draws its children in order, so the download dialog is drawn after the layout and sits
    // on top of it.
    Box {
        SideConversationLayout(sideConversationsUiState.conversationState, modifier, onViewAction)
        AttachmentDownloadDialog(sideConversationsUiState.attachmentDownloadState, onViewAction)
    }
}

@Composable
private fun SideConversationLayout(
    state: ConversationState,
    modifier: Modifier = Modifier,
    onViewAction: (SideConversationDetailsViewModel.ViewAction) -> Unit = {},
) {
    // Loaded goes to the overload below that takes ConversationState.Loaded; only that branch
    // receives the modifier, while the loading and error screens are called without it.
    when (state) {
        is ConversationState.Loading -> LoadingScreen()
        is ConversationState.Loaded -> SideConversationLayout(state, modifier, onViewAction)
        is ConversationState.Error -> GenericErrorScreen { onViewAction(SideConversationDetailsViewModel.ViewAction.OnRefresh) }
    }
}

@Composable
private fun SideConversationLayout(
    loaded: ConversationState.Loaded,
    modifier: Modifier = Modifier,
    onViewAction: (SideConversationDetailsViewModel.ViewAction) -> Unit = {},
) {
    // fillMaxSize gives the column a bounded height, which the list's weight needs in order to
    // take the remaining space.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) makes the list fill whatever height the column has left after any other
        // children.
        ConversationsList(
            items = loaded.items,
            true,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) { item ->
            ConversationItem(
                item = item.content,
                onViewAction = { conversationItemAction ->
                    conversationItemAction
                        .toViewModelAction()
                        ?.let(onViewAction)
                },
            )
        }
    }
}

/**
 * MentionedUser and Recording map to null, and the caller's ?.let skips null, so those actions
 * never reach the view model. Every other NavigateTo subtype maps to exactly one ViewAction that
 * carries that subtype's single field, for example PhoneDialer's uri becomes
 * PhoneNumberClicked(uri).
 */
private fun ConversationItemAction.toViewModelAction(): SideConversationDetailsViewModel.ViewAction? {
    return when (this) {
        is ConversationItemAction.NavigateTo -> {
            when (this) {
                is ConversationItemAction.NavigateTo.PhoneDialer -> SideConversationDetailsViewModel.ViewAction.PhoneNumberClicked(
                    uri
                )

                is ConversationItemAction.NavigateTo.FileAttachment -> SideConversationDetailsViewModel.ViewAction.OpenAttachment(
                    id
                )

                is ConversationItemAction.NavigateTo.Image -> SideConversationDetailsViewModel.ViewAction.OpenImagePreview(
                    resource
                )

                is ConversationItemAction.NavigateTo.MessageDetails -> SideConversationDetailsViewModel.ViewAction.OpenMessageDetails(
                    eventId
                )

                is ConversationItemAction.NavigateTo.Ticket -> SideConversationDetailsViewModel.ViewAction.TicketLinkClicked(
                    ticketId
                )

                is ConversationItemAction.NavigateTo.WebLink -> SideConversationDetailsViewModel.ViewAction.ResourceClicked(
                    resource
                )

                is ConversationItemAction.NavigateTo.MentionedUser -> null

                is ConversationItemAction.NavigateTo.UserProfile ->
                    SideConversationDetailsViewModel.ViewAction.ProfileOpened(userId)
            }
        }

        is ConversationItemAction.Recording -> null
    }
}
