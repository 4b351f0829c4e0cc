package com.zendesk.conversations.internal.bottombar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.conversations.Previews
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.CcButtonState
import com.zendesk.conversations.model.CcType
import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.MessageComposerState
import com.zendesk.conversations.model.Names
import com.zendesk.conversations.model.SubmitButtonState
import com.zendesk.conversations.model.TargetType
import com.zendesk.conversations.model.TextFormatterState
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketStatusState

/**
 * Feeds Compose previews. Each entry in the collection is rendered as its own bottom bar preview,
 * in list order.
 */
internal class BottomBarStateParameterProvider : CollectionPreviewParameterProvider<BottomBarState>(
    collection = Previews.bottomBarStateActions.run {
        /**
         * Throws if the preview base state has no composer state. Most variants below copy from
         * it, so it must be non-null here.
         */
        val composerState: MessageComposerState = messageComposerState!!
        /**
         * Most variants copy the base state and clear customFields. The CC variant starts from
         * Previews.messageComposerState instead, and the last two are blocked states built without
         * a composer. The long agentLabel shows how a lengthy status label fits. The CC and BCC
         * counts of 0 and 8 show one button without a badge and one with it.
         */
        listOf(
            // TextComposer state: default
            this,
            this.copy(
                messageComposerState = composerState.copy(
                    customFields = emptyList(),
                ),
            ),
            // TextComposer state: with ticket status
            this.copy(
                sendButtonState = SubmitButtonState.Send(1, true),
                messageComposerState = composerState.copy(
                    agentResponse = Previews.currentAgentResponse,
                    customFields = emptyList(),
                ),
                ticketStatusState = TicketStatusState(
                    id = FieldIdentifier.Dynamic.Status(1L),
                    selection = FieldValue.StatusValue.Custom(
                        value = CustomTicketStatus(
                            id = 1L,
                            category = TicketStatusCategory.OPEN,
                            agentLabel = "Very long status label yo",
                            endUserLabel = "open",
                            statusEventLabel = "open",
                            displayToAgent = true,
                            isActive = true,
                            allowedForms = CustomTicketStatus.AllowedForms.AllForms,
                        ),
                    ),
                ),
            ),
            composerState.let { state ->
                this.copy(
                    messageComposerState = state.copy(customFields = emptyList())
                )
            },
            // Composer state: sending blocked
            this.copy(
                sendButtonState = SubmitButtonState.SendingBlockedByOngoingOperation,
                messageComposerState = composerState.copy(
                    agentResponse = Previews.currentAgentResponse,
                    customFields = emptyList(),
                ),
            ),
            // TextComposer state: with CC
            this.copy(
                sendButtonState = SubmitButtonState.Send(1, isEnabled = true),
                ticketStatusState = null,
                messageComposerState = Previews.messageComposerState.copy(
                    attachments = emptyList(),
                    draft = null,
                    customFields = emptyList(),
                    error = null,
                    ccButtonState = CcButtonState(0, CcType.Cc),
                    bccButtonState = CcButtonState(8, CcType.Bcc),
                    selectedTarget = TargetType.Person,
                    namesState = Names(listOf("Alex Example", "Sam Sample"))
                ),
                textFormatterState = TextFormatterState(isVisible = false, options = emptyList()),
                cutComposerElements = emptySet(),
                hiddenComposerElements = emptySet(),
                disabledComposerElements = emptySet(),
            ),
            // Blocked by chat
            BottomBarState.BlockedByChat,
            // Block by channel
            BottomBarState.BlockedByChannelIssue(
                SubmitButtonState.Send(1, true),
            ),
        )
    }
)
