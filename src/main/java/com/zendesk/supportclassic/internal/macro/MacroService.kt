/*
 * Declares the authenticated Retrofit GET endpoints for listing active macros by page and for
 * applying a macro, either on its own or against a given ticket.
 */
package com.zendesk.supportclassic.internal.macro

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MacroService {

    @RequiresAuthentication
    @GET("/api/v2/macros/active.json")
    suspend fun getActiveMacros(@Query("page") page: Int): Response<MacrosWrapper>

    @RequiresAuthentication
    @GET("/api/v2/macros/{id}/apply.json")
    suspend fun applyMacro(@Path("id") macroId: Long): Response<ApplyMacroResultWrapper>

    /**
     * This overload differs by argument count, and the ids fill {ticket_id} and {id} by name
     * rather than by position.
     */
    @RequiresAuthentication
    @GET("/api/v2/tickets/{ticket_id}/macros/{id}/apply.json")
    suspend fun applyMacro(@Path("ticket_id") ticketId: Long, @Path("id") macroId: Long): Response<ApplyMacroResultWrapper>
}
