package com.zendesk.ticketdetails.internal.model.edit

/**
 * The absence of a badge is modelled as null in TicketTabState rather than as a subclass.
 */
internal sealed class TicketTabBadgeState {

    /**
     * There is unsaved work for this tab.
     */
    object UnsavedChanges : TicketTabBadgeState()

    /**
     * There is an error that prevents this tab from being saved.
     */
    object Error : TicketTabBadgeState()
}
