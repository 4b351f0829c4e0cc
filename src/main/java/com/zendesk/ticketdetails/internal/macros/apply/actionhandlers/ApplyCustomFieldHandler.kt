/*
 * Converts a macro's custom-field actions into field-id and value results, all or nothing: one
 * action without a value yields null for the whole macro.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.CustomFieldIdentifier
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyCustomFieldHandler @Inject constructor() : ApplyMacroActionHandler {
    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier is CustomFieldIdentifier

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction.CustomField>? {
        // Every action of the macro must be a custom-field action, because require throws
        // IllegalArgumentException otherwise. The macro passed in must therefore hold only these
        // actions.
        val actions = macro.actions.map { action ->
            val identifier = action.identifier
            require(identifier is CustomFieldIdentifier)
            identifier.customFieldId to action.values.firstOrNull()
        }

        // Example: with fields 1 and 2, where field 2 has no values, the result is null and field
        // 1 is not applied either.
        return if (actions.any { it.second == null }) {
            null
        } else {
            // The non-null assertion holds because the check above returned null for any missing
            // value.
            actions.map { (id, value) ->
                AppliedMacroAction.CustomField(
                    id,
                    value!!
                )
            }
        }
    }
}
