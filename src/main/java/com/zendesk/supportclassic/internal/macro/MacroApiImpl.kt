/*
 * Implements MacroApi over Retrofit: each call goes to MacroService, converts the Retrofit
 * response with toResponse, and unwraps the nested wrappers into model types. Errors keep their
 * status code, message and error result, but are rebuilt as a new Error matching the method's
 * return type.
 */
package com.zendesk.supportclassic.internal.macro

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.MacroApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.ApplyMacroResult
import com.zendesk.supportclassic.model.Macro
import com.zendesk.supportclassic.model.PagedData
import retrofit2.Retrofit

internal class MacroApiImpl(retrofit: Retrofit) : MacroApi {

    /**
     * Created lazily on the first call rather than when MacroApiImpl is built.
     */
    private val macroService by lazy { retrofit.create(MacroService::class.java) }

    override suspend fun getActiveMacros(page: Int): ResponseOrError<PagedData<List<Macro>>, Unit> {
        return when (val response = macroService.getActiveMacros(page).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> {
                val macrosWrapper = response.success
                val macros = macrosWrapper.macros
                // The flags come only from whether the next or previous page values are non-null.
                // For example, nextPage set and previousPage null gives hasNext true and hasPrev
                // false.
                val hasNext = macrosWrapper.nextPage != null
                val hasPrev = macrosWrapper.previousPage != null
                val count = macrosWrapper.count

                // The requested page number is passed back as given, not read from the response.
                ResponseOrError.Success(PagedData(macros, page, count, hasNext, hasPrev))
            }
        }
    }

    override suspend fun applyMacro(macroId: Long): ResponseOrError<ApplyMacroResult, Unit> {
        return when (val response = macroService.applyMacro(macroId).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.result.ticket)
        }
    }

    override suspend fun applyMacro(macroId: Long, ticketId: Long): ResponseOrError<ApplyMacroResult, Unit> {
        // The arguments are swapped here because the service takes the ticket id first.
        return when (val response = macroService.applyMacro(ticketId, macroId).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.result.ticket)
        }
    }
}
