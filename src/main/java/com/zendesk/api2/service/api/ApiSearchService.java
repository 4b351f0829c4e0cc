/*
 * Wraps three searches: general search with optional facets, problem-ticket autocomplete, and
 * incremental search of a given type. Each method passes its caller's values straight into query
 * parameters. Retrofit URL-encodes them and omits any String parameter that is null.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.SearchResultWrapper;
import com.zendesk.api2.model.internal.TicketsWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiSearchService {

    @GET("/api/v2/search.json")
    ZendeskTask<SearchResultWrapper> search(@Header("Authorization") String authentication, @Query("query") String query, @Query("page") int page,
            @Query("include_facets") boolean includeFacets, @Query("include") String include);

    /**
     * Sent as a POST whose text travels in the query string, with no request body.
     */
    @POST("/api/v2/problems/autocomplete.json")
    ZendeskTask<TicketsWrapper> searchForProblemTickets(@Header("Authorization") String authentication, @Query("text") String text);

    @GET("/api/v2/search/incremental.json")
    ZendeskTask<SearchResultWrapper> incrementalSearch(@Header("Authorization") String authentication, @Query("per_page") int perPage, @Query("page") int page,
            @Query("type") String type, @Query("query") String query);
}
