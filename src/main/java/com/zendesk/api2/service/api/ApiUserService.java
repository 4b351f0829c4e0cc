/*
 * Covers user calls: creating, searching, reading one or several, deleting and updating users,
 * plus their seats, identities and entitlements, and the user field list. Every method takes the
 * caller's Authorization value. Ids are primitive longs, so path segments are always filled.
 * Updates send patch types, while createUser sends a UserWrapper, the same type it gets back.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.AutoCompleteUsersWrapper;
import com.zendesk.api2.model.internal.IdentityWrapper;
import com.zendesk.api2.model.internal.PagedIdentitiesWrapper;
import com.zendesk.api2.model.internal.PagedUserFieldsWrapper;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.internal.UserSeatsWrapper;
import com.zendesk.api2.model.internal.UserWrapper;
import com.zendesk.api2.model.user.Entitlements;
import com.zendesk.api2.model.user.IdentityPatch;
import com.zendesk.api2.model.user.UserPatch;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiUserService {

    /**
     * The request body and the response share UserWrapper, so the created user returns in the same
     * envelope it was sent in.
     */
    @POST("/api/v2/users.json")
    ZendeskTask<UserWrapper> createUser(@Header("Authorization") String authentication, @Body UserWrapper user);

    /**
     * Retrofit URL-encodes name, and a null name drops the parameter from the URL entirely.
     */
    @GET("/api/v2/users/autocomplete.json")
    ZendeskTask<AutoCompleteUsersWrapper> searchUserAutoComplete(@Header("Authorization") String authentication, @Query("name") String name,
            @Query("include") String include);

    /**
     * Unlike the autocomplete call, this one is paged, and page is always sent because it is an
     * int.
     */
    @GET("/api/v2/users/search.json")
    ZendeskTask<PagedUsersWrapper> searchUsers(@Header("Authorization") String authentication, @Query("query") String query, @Query("page") int page,
            @Query("include") String include);

    @GET("/api/v2/users/{id}.json")
    ZendeskTask<UserWrapper> getUserById(@Header("Authorization") String authentication, @Path("id") long userId, @Query("include") String include);

    /**
     * userIds is one string in a single ids parameter, so the caller must format the list first.
     */
    @GET("/api/v2/users/show_many.json")
    ZendeskTask<PagedUsersWrapper> getUsersById(@Header("Authorization") String authentication, @Query("ids") String userIds, @Query("include") String include);

    @DELETE("/api/v2/users/{id}.json")
    ZendeskTask<UserWrapper> deleteUser(@Header("Authorization") String authentication, @Path("id") long userId);

    @GET("/api/v2/users/{id}/seats.json")
    ZendeskTask<UserSeatsWrapper> getUserSeats(@Header("Authorization") String authentication, @Path("id") long userId);

    @GET("/api/v2/users/{id}/identities.json")
    ZendeskTask<PagedIdentitiesWrapper> getIdentities(@Header("Authorization") String authentication, @Path("id") long userId);

    @GET("/api/v2/users/{id}/entitlements.json")
    ZendeskTask<Entitlements> getEntitlements(@Header("Authorization") String authentication, @Path("id") long userId);

    /**
     * Pages through user fields; page is a primitive and is always present in the query.
     */
    @GET("/api/v2/user_fields.json")
    ZendeskTask<PagedUserFieldsWrapper> getUserFields(@Header("Authorization") String authentication, @Query("page") int page);

    /**
     * The body is a UserPatch, a different type from the UserWrapper that comes back.
     */
    @PUT("/api/v2/users/{id}.json")
    ZendeskTask<UserWrapper> updateUser(@Header("Authorization") String authentication, @Path("id") long userId, @Body UserPatch userPatch);

    /**
     * Takes two long path ids, the user first and then the identity. Swapping them at a call site
     * compiles without any error.
     */
    @PUT("/api/v2/users/{userId}/identities/{identityId}.json")
    ZendeskTask<IdentityWrapper> updateIdentity(@Header("Authorization") String authentication, @Path("userId") long userId, @Path("identityId") long identityId,
            @Body IdentityPatch identityPatch);
}
