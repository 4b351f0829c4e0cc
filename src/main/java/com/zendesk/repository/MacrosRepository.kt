/*
 * Lists active macros and applies one by id, either to a given ticket or without a ticket id.
 */
package com.zendesk.repository

import com.zendesk.repository.model.macro.ApplyMacroResult
import com.zendesk.repository.model.macro.Macro

public interface MacrosRepository {
    public suspend fun getActiveMacros(): List<Macro>
    public suspend fun applyMacro(macroId: Long, ticketId: Long): ApplyMacroResult
    public suspend fun applyMacro(macroId: Long): ApplyMacroResult
}
