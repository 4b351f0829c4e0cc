package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.CustomTicketStatus

/**
 * Decides whether a custom status should be shown in status dialogs.
 */
internal interface CustomStatusVisibilityPredicate {
    /**
     * selectedFormId may be null when no form is chosen.
     */
    fun isVisible(status: CustomTicketStatus, selectedFormId: Long?): Boolean
}
