/*
 * Declares suspending calls that list active macros page by page and apply a macro.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.ApplyMacroResult
import com.zendesk.supportclassic.model.Macro
import com.zendesk.supportclassic.model.PagedData

interface MacrosApi {
    suspend fun getActiveMacros(page: Int): ResponseOrError<PagedData<List<Macro>>, Unit>
    suspend fun applyMacro(macroId: Long, ticketId: Long): ResponseOrError<ApplyMacroResult, Unit>
    /**
     * This overload takes no ticket id, unlike the one above.
     */
    suspend fun applyMacro(macroId: Long): ResponseOrError<ApplyMacroResult, Unit>
}
