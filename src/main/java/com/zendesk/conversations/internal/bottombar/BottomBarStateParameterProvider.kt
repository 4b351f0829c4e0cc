/*
 * Supplies the fixed list of BottomBarState values that Compose previews receive through
 * CollectionPreviewParameterProvider. The list is built once, when the provider is constructed,
 * inside a run block on Previews.bottomBarStateActions. Inside that block, this is that base
 * state, and each entry is either the base itself, a data-class copy with selected fields
 * replaced, or a standalone BottomBarState subtype. The copies change only the composer's text and
 * attachments, the submit button, the ticket status or the CC settings.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.conversations.Previews
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.CcButtonState
import com.zendesk.conversations.model.CcType
import com.zendesk.conversations.model.ComposerValue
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
 * Previews get the values in list order, so inserting or removing an entry shifts which value each
 * preview index shows. The first entry is the base state unchanged, so it keeps whatever
 * attachments the base composer holds, unlike the copies that follow it.
 */
internal class BottomBarStateParameterProvider : CollectionPreviewParameterProvider<BottomBarState>(
    collection = Previews.bottomBarStateActions.run {
        /**
         * The !! makes construction throw a NullPointerException if the base state has no
         * composer, so Previews.bottomBarStateActions must carry one for any preview using this
         * provider to render. Binding it to a non-null local once lets every variant below call
         * copy on it directly.
         */
        val composerState: MessageComposerState = messageComposerState!!
        /**
         * Most variants copy the base state and clear the attachments. The CC variant starts from
         * Previews.messageComposerState instead, and the last two are blocked states built without
         * a composer. The long agentLabel shows how a lengthy status label fits. The CC and BCC
         * counts of 0 and 8 show one button without a badge and one with it.
         */
        listOf(
            // TextComposer state: default
            this,
            this.copy(
                messageComposerState = composerState.copy(
                    attachments = emptyList(),
                ),
            ),
            // TextComposer state: with ticket status
            this.copy(
                submitButtonState = SubmitButtonState.Send(1, true),
                messageComposerState = composerState.copy(
                    composerValue = Previews.currentAgentResponse,
                    attachments = emptyList(),
                ),
                ticketStatusState = TicketStatusState(
                    fieldIdentifier = FieldIdentifier.Dynamic.Status(1L),
                    value = FieldValue.StatusValue.Custom(
                        value = CustomTicketStatus(
                            id = 1L,
                            statusCategory = TicketStatusCategory.OPEN,
                            agentLabel = "Very long status label yo",
                            endUserLabel = "open",
                            description = "open",
                            active = true,
                            default = true,
                            allowedForms = CustomTicketStatus.AllowedForms.AllForms,
                        ),
                    ),
                ),
            ),
            composerState.let { state ->
                this.copy(
                    messageComposerState = state.copy(attachments = emptyList())
                )
            },
            // Composer state: sending blocked
            this.copy(
                submitButtonState = SubmitButtonState.SendingBlockedByOngoingOperation,
                messageComposerState = composerState.copy(
                    composerValue = Previews.currentAgentResponse,
                    attachments = emptyList(),
                ),
            ),
            // TextComposer state: with CC
            this.copy(
                submitButtonState = SubmitButtonState.Send(1, enabled = true),
                ticketStatusState = null,
                messageComposerState = Previews.messageComposerState.copy(
                    attachments = emptyList(),
                    composerValue = ComposerValue.EMPTY,
                    mentionsUIState = null,
                    ccButton = CcButtonState(0, CcType.Cc),
                    bccButton = CcButtonState(8, CcType.Bcc),
                    targetType = TargetType.Person,
                    recipients = Names(listOf("Alex Example", "Sam Sample"))
                ),
                textFormatterState = TextFormatterState(formattingEnabled = false, selectedStyles = emptyList()),
                composerActions = emptySet(),
                formattingActions = emptySet(),
                propertiesActions = emptySet(),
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
