/*
 * Turns a macro's ticket-type action into an applied ticket-type change. The handler claims only
 * the ticket-type identifier, then reads that action's first value and converts it from its API
 * string form. It returns a one-element list, or null when no first value exists, so nothing is
 * applied.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.repository.model.ticket.TicketTypeUtils
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyTicketTypeActionHandler @Inject constructor() :
    ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == MacroActionIdentifier.StaticMacroActionIdentifier.TicketTypeIdentifier

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? {
        // first throws NoSuchElementException if no action carries the ticket-type identifier.
        val ticketTypeAction = macro.actions.first { it.identifier == MacroActionIdentifier.StaticMacroActionIdentifier.TicketTypeIdentifier }
        // Only the first value counts, and further values are ignored. A missing value ends handle
        // early with null.
        val priority = ticketTypeAction.values.firstOrNull()?.let { TicketTypeUtils.fromApiString(it) } ?: return null

        return listOf(
            AppliedMacroAction.TicketTypeAction(
                type = priority
            )
        )
    }
}
