/*
 * Fetches recent tickets with one GET and lets the caller choose sideloads through include, which
 * is left out of the URL when null.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.RecentTicketsWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiRecentTicketsService {

    @GET("/api/v2/tickets/recent.json")
    ZendeskTask<RecentTicketsWrapper> getRecentTickets(@Header("Authorization") String authentication, @Query("include") String include);
}
