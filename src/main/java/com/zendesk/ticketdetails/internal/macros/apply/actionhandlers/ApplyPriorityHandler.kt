/*
 * Maps the macro's priority action to a single Priority result. Only the first value of the first
 * matching action is read and parsed by TicketPriorityUtils.fromApiString. If there is no value,
 * or the parser gives null, no action is produced.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.repository.model.ticket.TicketPriorityUtils
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyPriorityHandler @Inject constructor() : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == StaticMacroActionIdentifier.PriorityIdentifier

    /**
     * Expects at least one priority action in the macro, as a true canHandle implies; with none,
     * first throws NoSuchElementException.
     */
    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? =
        macro.actions
            .first { it.identifier == StaticMacroActionIdentifier.PriorityIdentifier }
            .values
            .firstOrNull()
            ?.let(TicketPriorityUtils::fromApiString)
            ?.let { priority -> listOf(AppliedMacroAction.Priority(priority)) }
}
