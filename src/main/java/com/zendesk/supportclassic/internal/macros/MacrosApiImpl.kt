/*
 * Implements MacrosApi on top of the Retrofit MacrosService. Each method calls one endpoint,
 * converts the Retrofit Response with toResponse, then matches on Error or Success. Errors are
 * rebuilt with the same status code, message and error result. Successes are unwrapped from the
 * JSON envelope classes into the public model types.
 */
package com.zendesk.supportclassic.internal.macros

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.MacrosApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.ApplyMacroResult
import com.zendesk.supportclassic.model.Macro
import com.zendesk.supportclassic.model.PagedData
import retrofit2.Retrofit

internal class MacrosApiImpl(retrofit: Retrofit) : MacrosApi {
    /**
     * Created on first access, so building MacrosApiImpl creates no Retrofit service until a
     * method is called.
     */
    private val macrosService by lazy { retrofit.create(MacrosService::class.java) }

    override suspend fun getActiveMacros(page: Int): ResponseOrError<PagedData<List<Macro>>, Unit> {
        return when (val response = macrosService.getActiveMacros(page).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> {
                val wrapper = response.success
                // pageNumber echoes the requested page, not a server value; each flag is true
                // whenever the matching link is non-null, e.g. next_page set and previous_page
                // null gives containsNextPage=true, containsPreviousPage=false.
                ResponseOrError.Success(
                    PagedData(
                        values = wrapper.macros,
                        pageNumber = page,
                        totalItems = wrapper.count,
                        containsNextPage = wrapper.nextPage != null,
                        containsPreviousPage = wrapper.previousPage != null
                    )
                )
            }
        }
    }

    override suspend fun applyMacro(macroId: Long): ResponseOrError<ApplyMacroResult, Unit> {
        // Peels result.ticket out of the two-level envelope so callers receive only the
        // ApplyMacroResult.
        return when (val response = macrosService.applyMacro(macroId).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.result.ticket)
        }
    }

    override suspend fun applyMacro(macroId: Long, ticketId: Long): ResponseOrError<ApplyMacroResult, Unit> {
        // The service overload takes ticketId first, so the arguments are swapped here to fill
        // {ticket_id} and {id} correctly.
        return when (val response = macrosService.applyMacro(ticketId, macroId).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.result.ticket)
        }
    }
}
