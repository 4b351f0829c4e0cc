/*
 * Result of parsing a macro: either its id, mapped actions and attachment ids, or only the field
 * names that could not be mapped.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import com.zendesk.conversations.model.macro.SupportedMacroAction

internal sealed class ParsedMacro {

    data class SupportedMacro(
        val id: Long,
        val actions: List<SupportedMacroAction>,
        val attachments: List<Long>
    ) : ParsedMacro()

    data class UnsupportedMacro(val unsupportedActions: Set<String>) : ParsedMacro()
}
