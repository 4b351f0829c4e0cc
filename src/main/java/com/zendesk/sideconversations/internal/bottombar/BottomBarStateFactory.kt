/*
 * Builds the bottom bar state of a side conversation details screen from its internal state.
 * createBottomBarState picks the side conversation from the latest load. After an error it falls
 * back to the last successful data, and it returns Gone when neither is available. Otherwise
 * createActionsState assembles an Actions state: the send button and composer come from the
 * composer value, the submit flag and the focus request, and the CC count and recipient names come
 * from the conversation's last message. The factory keeps no state of its own.
 */
package com.zendesk.sideconversations.internal.bottombar

import com.zendesk.base.result.Result
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.CcButtonState
import com.zendesk.conversations.model.CcType
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.MessageComposerState
import com.zendesk.conversations.model.Names
import com.zendesk.conversations.model.SubmitButtonState
import com.zendesk.conversations.model.TargetType
import com.zendesk.conversations.model.TextFormatterState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.sideconversation.lastMessage
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import javax.inject.Inject

internal class BottomBarStateFactory @Inject constructor() {

    fun createBottomBarState(internalState: SideConversationDetailsInternalState): BottomBarState {
        val sideConversationResource = internalState.sideConversation

        // If nothing has loaded yet, the bar is hidden. On Error the bar keeps showing with the
        // last successful data, so a failed refresh does not hide the composer; a null value from
        // either branch ends in Gone through the elvis below.
        val sideConversation = when (val result = sideConversationResource.lastLoadResult) {
            is Result.Success -> result.data
            is Result.Error -> {
                val error: FetchingError = result.error
                sideConversationResource.lastSuccessfulLoadData
            }
            null -> return BottomBarState.Gone
        } ?: return BottomBarState.Gone

        return createActionsState(sideConversation, internalState)
    }

    private fun createActionsState(
        sideConversation: SideConversation,
        internalState: SideConversationDetailsInternalState,
    ): BottomBarState.Actions {

        // Formatting is off and the action sets are fixed empty; only the send button and
        // composer depend on state.
        return BottomBarState.Actions(
            submitButtonState = createSubmitButtonState(internalState),
            ticketStatusState = null,
            messageComposerState = createMessageComposerState(sideConversation, internalState),
            textFormatterState = TextFormatterState(formattingEnabled = false, selectedStyles = emptyList()),
            composerActions = emptySet(),
            formattingActions = emptySet(),
            propertiesActions = emptySet(),
        )
    }

    private fun createMessageComposerState(
        sideConversation: SideConversation,
        state: SideConversationDetailsInternalState,
    ): MessageComposerState {
        // Input is disabled while a submit runs, so the text being sent can't be edited. Only the
        // CC button is built; BCC stays null.
        val composerValue = state.composerValue
        return MessageComposerState(
            availableChannels = emptyList(),
            channel = null,
            composerValue = composerValue,
            attachments = emptyList(),
            mentionsUIState = null,
            inputEnabled = state.submitInProgress.not(),
            requestFocus = state.requestComposerFocus,
            ccButton = getCcsButtonState(sideConversation, CcType.Cc),
            bccButton = null,
            targetType = TargetType.Person,
            recipients = getTheLastMessageRecipients(sideConversation),
        )
    }

    /**
     * Order matters: an ongoing submit blocks sending even when the composer has text. With no
     * submit and empty text, no button is returned.
     */
    private fun createSubmitButtonState(state: SideConversationDetailsInternalState): SubmitButtonState? {
        return when {
            state.submitInProgress -> SubmitButtonState.SendingBlockedByOngoingOperation
            hasChanges(state.composerValue) -> SubmitButtonState.Send(null, enabled = true)
            else -> null
        }
    }
    /**
     * Counts the CC entries of the last message, and a missing last message or cc list gives 0.
     * For example, three CCs yield CcButtonState(3, type).
     */
    private fun getCcsButtonState(sideConversation: SideConversation, type: CcType): CcButtonState {
        val lastMessage = sideConversation.lastMessage
        val recipients = lastMessage?.cc?.cc
        val ccsCount = if (lastMessage != null && recipients != null) {
            recipients.size
        } else {
            0
        }
        return CcButtonState(ccsCount, type)
    }

    /**
     * Only the text is checked; any non-empty text counts as a change.
     */
    private fun hasChanges(composerValue: ComposerValue): Boolean = composerValue.spannedText.value.isNotEmpty()

    /**
     * Returns null when the conversation has no last message, otherwise the names of all its
     * recipients in list order.
     */
    private fun getTheLastMessageRecipients(sideConversation: SideConversation): Names? {
        val lastMessage = sideConversation.lastMessage
        return lastMessage?.let(::getRecipientNames)
    }

    private fun getRecipientNames(lastMessage: SideConversation.Message) = Names(
        lastMessage.recipients.map { it.name.name },
    )
}
