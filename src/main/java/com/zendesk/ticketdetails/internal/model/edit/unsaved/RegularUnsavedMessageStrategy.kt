/*
 * Treats a regular channel's reply as unsaved only when the composer text has a non-whitespace
 * character. Attachments play no part here.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved

import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class RegularUnsavedMessageStrategy @Inject constructor() :
    UnsavedMessageStrategy {

    override fun hasUnsavedMessage(state: TicketInternalState) = state.composerValue.spannedText.value.isNotBlank()
}
