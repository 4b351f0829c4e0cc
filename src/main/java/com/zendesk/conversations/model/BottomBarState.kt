/*
 * Four alternative bottom bar states, where just the Actions case carries composer, formatting and
 * properties action sets beside its optional submit, ticket status and composer states.
 */
package com.zendesk.conversations.model

/**
 * model config for bottom bar representation.
 */
sealed class BottomBarState {

    data class Actions(
        val submitButtonState: SubmitButtonState?,
        val ticketStatusState: TicketStatusState?,
        val messageComposerState: MessageComposerState?,
        val textFormatterState: TextFormatterState,
        val composerActions: Set<BottomBarAction>,
        val formattingActions: Set<FormattingAction>,
        val propertiesActions: Set<BottomBarAction>
    ) : BottomBarState()

    /**
     * Keeps just an optional submit button state, with no composer or actions.
     */
    data class BlockedByChannelIssue(
        val submitButtonState: SubmitButtonState?
    ) : BottomBarState()

    data object BlockedByChat : BottomBarState()

    data object Gone : BottomBarState()
}
