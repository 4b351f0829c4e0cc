/*
 * Suspending macro operations: active macros are listed page by page via PagedData, and applyMacro
 * yields an ApplyMacroResult.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.ApplyMacroResult
import com.zendesk.supportclassic.model.Macro
import com.zendesk.supportclassic.model.PagedData

interface MacroApi {
    suspend fun getActiveMacros(page: Int): ResponseOrError<PagedData<List<Macro>>, Unit>
    suspend fun applyMacro(macroId: Long, ticketId: Long): ResponseOrError<ApplyMacroResult, Unit>
    /**
     * Overload without a ticket id, so a macro can be applied with no ticket named.
     */
    suspend fun applyMacro(macroId: Long): ResponseOrError<ApplyMacroResult, Unit>
}
