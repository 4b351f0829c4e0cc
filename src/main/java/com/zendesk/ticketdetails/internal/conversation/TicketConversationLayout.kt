/*
 * Shows a ticket's conversation as a list of items, with an optional warning below it, and turns
 * every interaction into an EditTicketViewModel.ViewAction sent to one callback. Actions raised by
 * each ConversationItem pass through toViewModelAction, which splits them into navigation and
 * recording branches and maps each subtype to its matching view action. Reaching the last item
 * sends OnLastMessageShown. The caller owns both the state and the callback; the only thing kept
 * here is the remembered lambdas.
 */
package com.zendesk.ticketdetails.internal.conversation

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.conversations.ConversationItem
import com.zendesk.conversations.ConversationsList
import com.zendesk.conversations.model.ConversationItemAction
import com.zendesk.ticketdetails.internal.conversation.warning.ConversationWarningLayout
import com.zendesk.ticketdetails.internal.model.edit.ConversationState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

/**
 * The default onViewAction drops every action, and isLayoutVisible is passed straight through to
 * ConversationsList.
 */
@Composable
internal fun TicketConversationLayout(
    state: ConversationState,
    isLayoutVisible: Boolean,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the list whatever height the warning leaves, so the warning stays at
        // the bottom of the Column. The lambdas are remembered with onViewAction as the key, so
        // they are rebuilt only when the callback changes.
        ConversationsList(
            items = state.items,
            isLayoutVisible = isLayoutVisible,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onLastItemShown = remember(onViewAction) {
                {
                    onViewAction(EditTicketViewModel.ViewAction.OnLastMessageShown)
                }
            },
        ) { item ->
            ConversationItem(
                item = item.content,
                onViewAction = remember(onViewAction) {
                    { action ->
                        onViewAction(action.toViewModelAction())
                    }
                },
            )
        }
        // Warning actions go straight to onViewAction without the item mapping.
        if (state.conversationWarning != null) {
            ConversationWarningLayout(
                warning = state.conversationWarning,
                onViewAction = onViewAction,
            )
        }
    }
}

/**
 * The when has no else branch, so it compiles only while its branches cover every
 * ConversationItemAction subtype.
 */
private fun ConversationItemAction.toViewModelAction() = when (this) {
    is ConversationItemAction.NavigateTo -> toViewModelAction()
    is ConversationItemAction.Recording -> toViewModelAction()
}

private fun ConversationItemAction.Recording.toViewModelAction() = when (this) {
    // Pause is matched by equality and carries no data. Play forwards its id, and Seek forwards
    // its id and fraction.
    ConversationItemAction.Recording.Pause -> EditTicketViewModel.ViewAction.PauseRecording
    is ConversationItemAction.Recording.Play -> EditTicketViewModel.ViewAction.PlayRecording(this.id)
    is ConversationItemAction.Recording.Seek -> EditTicketViewModel.ViewAction.RecordingSeek(id, fraction)
}

/**
 * Only Image converts its value, turning its resource into an android Uri through its string form.
 * The other branches pass their fields through unchanged.
 */
private fun ConversationItemAction.NavigateTo.toViewModelAction() = when (this) {
    is ConversationItemAction.NavigateTo.PhoneDialer -> EditTicketViewModel.ViewAction.PhoneNumberClicked(uri)
    is ConversationItemAction.NavigateTo.FileAttachment -> EditTicketViewModel.ViewAction.OpenAttachment(this.id)
    is ConversationItemAction.NavigateTo.Image -> EditTicketViewModel.ViewAction.OpenImagePreview(Uri.parse(this.resource.toString()))
    is ConversationItemAction.NavigateTo.MentionedUser -> EditTicketViewModel.ViewAction.MentionedUserClicked(userId)
    is ConversationItemAction.NavigateTo.MessageDetails -> EditTicketViewModel.ViewAction.MessageClicked(this.eventId)
    is ConversationItemAction.NavigateTo.Ticket -> EditTicketViewModel.ViewAction.TicketLinkClicked(ticketId)
    is ConversationItemAction.NavigateTo.WebLink -> EditTicketViewModel.ViewAction.ResourceClicked(resource)
    is ConversationItemAction.NavigateTo.UserProfile -> EditTicketViewModel.ViewAction.UserProfileOpened(userId)
}

/**
 * The state comes from ConversationContentStateParameterProvider, and onViewAction keeps its no-op
 * default, so interactions in the preview do nothing.
 */
@Composable
private fun TicketConversationLayoutPreview(
    @PreviewParameter(ConversationContentStateParameterProvider::class) state: ConversationState,
) {
    SupportTheme {
        // The preview shows the page as visible, whatever state the provider supplies.
        TicketConversationLayout(
            state = state,
            isLayoutVisible = true,
        )
    }
}
