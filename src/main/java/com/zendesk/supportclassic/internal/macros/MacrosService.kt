/*
 * Retrofit GET endpoints for macros, all marked RequiresAuthentication. One pages through active
 * macros. Two apply a macro and return the resulting ticket, one standalone and one against an
 * existing ticket.
 */
package com.zendesk.supportclassic.internal.macros

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MacrosService {
    @RequiresAuthentication
    @GET("/api/v2/macros/active.json")
    suspend fun getActiveMacros(
        @Query("page") page: Int
    ): Response<MacrosWrapper>

    @RequiresAuthentication
    @GET("/api/v2/macros/{id}/apply.json")
    suspend fun applyMacro(
        @Path("id") macroId: Long,
    ): Response<ApplyMacroResultWrapper>

    @RequiresAuthentication
    @GET("/api/v2/tickets/{ticket_id}/macros/{id}/apply.json")
    suspend fun applyMacro(
        @Path("ticket_id") ticketId: Long,
        @Path("id") macroId: Long
    ): Response<ApplyMacroResultWrapper>
}
