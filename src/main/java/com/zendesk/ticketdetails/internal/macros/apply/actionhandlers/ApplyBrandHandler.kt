/*
 * Turns a macro's brand action into a single AppliedMacroAction.BrandId holding the brand id taken
 * from that action's first value.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyBrandHandler @Inject constructor() :
    ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean {
        return identifier == MacroActionIdentifier.StaticMacroActionIdentifier.BrandIdentifier
    }

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? {
        // first expects the macro to contain a brand action, the only identifier canHandle
        // accepts; the action's first value is parsed as a Long, and an action with no values
        // makes handle return null instead of a list.
        val brandId = macro.actions.first {
            it.identifier == MacroActionIdentifier.StaticMacroActionIdentifier.BrandIdentifier
        }
            .values
            .firstOrNull()
            ?.toLong()
            ?: return null

        return listOf(AppliedMacroAction.BrandId(brandId))
    }
}
