/*
 * Copies the first value of the macro's subject action into a single Subject result, or returns
 * null when that action has no values.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplySubjectHandler @Inject constructor() : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == StaticMacroActionIdentifier.SubjectIdentifier

    /**
     * Only the first matching action counts, so a second subject action is ignored; with none at
     * all, first throws NoSuchElementException.
     */
    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? =
        macro.actions
            .first { it.identifier == StaticMacroActionIdentifier.SubjectIdentifier }
            .values
            .firstOrNull()
            ?.toString()
            ?.let { listOf(AppliedMacroAction.Subject(it)) }
}
