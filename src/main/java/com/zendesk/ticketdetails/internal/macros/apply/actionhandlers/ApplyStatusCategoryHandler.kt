/*
 * Maps the macro's status category action to a single StatusCategory result. The first value of
 * the first matching action is looked up as a code through MacroStatusCategoryOption.findByCode. A
 * missing value or an unknown code yields null instead of a list.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroStatusCategoryOption
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyStatusCategoryHandler @Inject constructor() : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == StaticMacroActionIdentifier.StatusCategoryIdentifier

    /**
     * Relies on the macro holding a status category action; with none, first throws
     * NoSuchElementException rather than returning null.
     */
    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? =
        macro.actions
            .first { it.identifier == StaticMacroActionIdentifier.StatusCategoryIdentifier }
            .values
            .firstOrNull()
            ?.let(MacroStatusCategoryOption.Companion::findByCode)
            ?.let { listOf(AppliedMacroAction.StatusCategory(it)) }
}
