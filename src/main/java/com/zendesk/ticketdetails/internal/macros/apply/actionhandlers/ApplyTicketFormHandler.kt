/*
 * Resolves the macro's ticket form action to a TicketFormId result. The value is either a numeric
 * form id or a keyword meaning the account's default form, which is fetched through
 * TicketFormsProvider. A value that cannot be resolved leaves the handler returning null.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.ticketdetails.internal.data.providers.TicketFormsProvider
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyTicketFormHandler @Inject constructor(
    private val ticketFormsProvider: TicketFormsProvider
) : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == StaticMacroActionIdentifier.TicketFormIdentifier

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? =
        macro.actions
            .first { it.identifier == StaticMacroActionIdentifier.TicketFormIdentifier }
            .values
            .firstOrNull()
            ?.let { value ->
                when (value) {
                    // The keyword picks the first form that is both active and default; if none
                    // matches or the fetch fails, the id is null and no action is produced.
                    DEFAULT_TICKET_FORM -> getDefaultTicketForm()?.id
                    else -> value.toLongOrNull()
                }
            }?.let {
                listOf(AppliedMacroAction.TicketFormId(it))
            }

    /**
     * A NetworkingOperationException is swallowed here so that a failed form fetch only skips this
     * action; other exceptions still propagate to the caller.
     */
    private suspend fun getDefaultTicketForm() = try {
        ticketFormsProvider.getTicketForms().firstOrNull { it.active && it.default }
    } catch (e: NetworkingOperationException) {
        null
    }

    private companion object {
        const val DEFAULT_TICKET_FORM = "default_ticket_form"
    }
}
