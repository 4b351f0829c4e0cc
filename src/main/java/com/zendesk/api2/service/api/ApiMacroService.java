/*
 * Lists active macros a page at a time and fetches the result of applying a macro, with or without
 * a ticket. The two applyMacro overloads differ only in the ticketId path segment, and all ids are
 * primitive longs, so paths are always filled.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.MacroListResponse;
import com.zendesk.api2.model.internal.MacroResultResponse;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiMacroService {

    /**
     * page is a primitive int, so it is always sent, including 0.
     */
    @GET("/api/v2/macros/active.json")
    ZendeskTask<MacroListResponse> getMacroList(@Header("Authorization") String authentication, @Query("page") int page);

    @GET("/api/v2/tickets/{ticketId}/macros/{macroId}/apply.json")
    ZendeskTask<MacroResultResponse> applyMacro(@Header("Authorization") String authentication, @Path("ticketId") long ticketId, @Path("macroId") long macroId);

    @GET("/api/v2/macros/{macroId}/apply.json")
    ZendeskTask<MacroResultResponse> applyMacro(@Header("Authorization") String authentication, @Path("macroId") long macroId);
}
