/*
 * Lists active macros and applies one, either without a ticket or against a given ticket.
 */
package com.zendesk.repository

import com.zendesk.repository.model.macro.ApplyMacroResult
import com.zendesk.repository.model.macro.Macro

interface MacroRepository {
    suspend fun getActiveMacros(): List<Macro>
    suspend fun applyMacro(macroId: Long): ApplyMacroResult
    suspend fun applyMacro(macroId: Long, ticketId: Long): ApplyMacroResult
}
