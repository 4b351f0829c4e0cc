/*
 * Declares the Retrofit calls that list, add and remove ticket bookmarks. Each call takes the
 * Authorization value from its caller, and Retrofit leaves that header out when the value is null.
 * The leading slash in every path resolves it from the host root, so any path on the base URL is
 * dropped.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.BookmarkRequest;
import com.zendesk.api2.model.internal.BookmarkWrapper;
import com.zendesk.api2.model.internal.BookmarksWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiBookmarksService {

    @GET("/api/v2/bookmarks.json")
    ZendeskTask<BookmarksWrapper> getBookmarkTickets(@Header("Authorization") String authentication, @Query("include") String include);

    @POST("/api/v2/bookmarks.json")
    ZendeskTask<BookmarkWrapper> bookmarkTicket(@Header("Authorization") String authentication, @Body BookmarkRequest request);

    /**
     * A null bookmarkId makes Retrofit throw IllegalArgumentException when the call is built,
     * because path values must not be null.
     */
    @DELETE("/api/v2/bookmarks/{id}.json")
    ZendeskTask<BookmarkWrapper> unBookmarkTicket(@Header("Authorization") String authentication, @Path("id") Long bookmarkId);
}
