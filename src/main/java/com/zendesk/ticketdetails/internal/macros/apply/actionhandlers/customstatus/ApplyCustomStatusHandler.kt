/*
 * Resolves a macro's custom-status action into a full status option. The handler parses the status
 * id from the macro, looks it up among the provider's custom ticket statuses, and maps the match
 * through MacroCustomStatusOptionMapper. Each step can come back empty. The first empty result
 * makes handle return null instead of a list.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroCustomStatusOption
import com.zendesk.ticketdetails.internal.data.providers.CustomTicketStatusesProvider
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyCustomStatusHandler @Inject constructor(
    private val customTicketStatusesProvider: CustomTicketStatusesProvider,
    private val mapper: MacroCustomStatusOptionMapper
) : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == MacroActionIdentifier.StaticMacroActionIdentifier.CustomStatusIdentifier

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? {
        // Null when the action's first value is missing or isn't a number.
        val optionId = macro.tryFindCustomStatusActionId() ?: return null
        // Null when no fetched status has this id. Otherwise the match is converted to the option
        // form the applied action carries.
        val macroCustomStatusOption: MacroCustomStatusOption = customTicketStatusesProvider
            .tryGetMacroCustomStatusOption(optionId)
            ?.let(mapper::toMacroCustomStatusOption)
            ?: return null

        return listOf(AppliedMacroAction.CustomStatus(customStatus = macroCustomStatusOption))
    }
}
