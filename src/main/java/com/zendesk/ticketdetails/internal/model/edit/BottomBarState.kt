/*
 * Describes which bottom bar the ticket editor shows: the full action bar, a bar blocked by a
 * channel issue, no bar, or a bar blocked by chat.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.LayoutVariant
import com.zendesk.ticketdetails.internal.bottombar.BottomBarAction
import com.zendesk.ticketdetails.internal.bottombar.FormattingAction

internal sealed class BottomBarState {
    /**
     * The submit and composer states may be null, so the action bar can leave those parts out;
     * actions are held in sets, so a duplicate action appears once.
     */
    data class Actions(
        val submitButtonState: SubmitButtonState?,
        val ticketStatusState: TicketStatusState,
        val messageComposerState: MessageComposerState?,
        val textFormatterState: TextFormatterState,
        val composerActions: Set<BottomBarAction>,
        val formattingActions: Set<FormattingAction>,
        val propertiesActions: Set<BottomBarAction>,
        val layoutVariant: LayoutVariant
    ) : BottomBarState()

    data class BlockedByChannelIssue(
        val submitButtonState: SubmitButtonState?
    ) : BottomBarState()

    object Gone : BottomBarState()

    object BlockedByChat : BottomBarState()
}
