/*
 * Feeds preview tooling a fixed list of bottom-bar states. The provider passes the list built by
 * bottomBarStates to CollectionPreviewParameterProvider, so each entry becomes one preview case.
 * All but the last two entries are copies of one sample state from Previews. Each copy changes
 * only some of the attachments, ticket status, submit button and agent response, so the cases
 * differ from the sample in just those fields.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.repository.model.ticket.CustomTicketStatus
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.ticketdetails.internal.conversation.Previews
import com.zendesk.ticketdetails.internal.model.edit.BottomBarState
import com.zendesk.ticketdetails.internal.model.edit.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.MessageComposerState
import com.zendesk.ticketdetails.internal.model.edit.SubmitButtonState
import com.zendesk.ticketdetails.internal.model.edit.TicketStatusState

internal class BottomBarStateParameterProvider : CollectionPreviewParameterProvider<BottomBarState>(bottomBarStates())

private fun bottomBarStates(): List<BottomBarState> {
    val bottomBarStateActions = Previews.bottomBarStateActions
    /**
     * The !! assumes the sample state has a message composer; if it were null, building the list
     * would throw NullPointerException when the provider is created.
     */
    val messageComposerState: MessageComposerState = bottomBarStateActions.messageComposerState!!
    /**
     * Seven cases in order: the sample as is; no attachments; a custom status with a long label, a
     * Send button with one transition and an agent response; no attachments; sending blocked by an
     * ongoing operation with an agent response; blocked by chat; blocked by a channel issue.
     */
    return listOf(
        bottomBarStateActions,
        bottomBarStateActions.copy(messageComposerState = messageComposerState.copy(attachments = emptyList())),
        bottomBarStateActions.copy(
            ticketStatusState = TicketStatusState(
                FieldIdentifier.Dynamic.Status(1),
                FieldValue.StatusValue.Custom(
                    CustomTicketStatus(
                        1,
                        TicketStatusCategory.OPEN,
                        "Very long status label yo",
                        "open",
                        "open",
                        true,
                        true
                    )
                )
            ),
            submitButtonState = SubmitButtonState.Send(availableTransitions = 1, isSendButtonEnabled = true),
            messageComposerState = messageComposerState.copy(
                currentAgentResponse = Previews.currentAgentResponse,
                attachments = emptyList()
            )
        ),
        bottomBarStateActions.copy(
            messageComposerState = messageComposerState.copy(attachments = emptyList())
        ),
        bottomBarStateActions.copy(
            submitButtonState = SubmitButtonState.SendingBlockedByOngoingOperation,
            messageComposerState = messageComposerState.copy(
                currentAgentResponse = Previews.currentAgentResponse,
                attachments = emptyList()
            )
        ),
        BottomBarState.BlockedByChat,
        BottomBarState.BlockedByChannelIssue(
            submitButtonState = SubmitButtonState.Send(availableTransitions = 1, isSendButtonEnabled = true)
        )
    )
}
