/*
 * Pairs the ticket state left after a macro update with any errors raised.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros

import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

internal data class MacroUpdateResult(
    val internalState: TicketInternalState,
    val errors: List<MacroUpdateError>
)
