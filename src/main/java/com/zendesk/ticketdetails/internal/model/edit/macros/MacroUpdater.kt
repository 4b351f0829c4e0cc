/*
 * One step of macro application: takes ticket state and actions, returns the changed state plus
 * any errors.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

internal interface MacroUpdater {
    suspend fun update(
        state: TicketInternalState,
        actions: List<AppliedMacroAction>
    ): MacroUpdateResult
}
