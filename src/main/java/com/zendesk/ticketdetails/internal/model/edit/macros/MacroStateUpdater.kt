/*
 * Applies a macro's actions by running each updater in turn, feeding the state one returns into
 * the next, and collecting every updater's errors in one result.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class MacroStateUpdater @Inject constructor(
    macroPropertiesUpdater: MacroPropertiesUpdater,
    macroCommentUpdater: MacroCommentUpdater
) {
    /**
     * setOf keeps insertion order, so properties are updated before the comment.
     */
    private val macroUpdaters: Set<MacroUpdater> = setOf(
        macroPropertiesUpdater,
        macroCommentUpdater
    )

    suspend fun updateState(
        state: TicketInternalState,
        actions: List<AppliedMacroAction>
    ): MacroUpdateResult {
        var result = MacroUpdateResult(state, emptyList())
        macroUpdaters.forEach { macroStateUpdater ->
            val tmpResult = macroStateUpdater.update(result.internalState, actions)
            // Errors accumulate, so an earlier updater's errors are kept after later ones run.
            result = result.copy(
                internalState = tmpResult.internalState,
                errors = result.errors + tmpResult.errors
            )
        }
        return result
    }
}
