package com.zendesk.supportclassic.internal.user

import com.zendesk.base.network.RequiresAuthentication
import com.zendesk.supportclassic.model.Entitlements
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints, all marked as needing authentication. Page sizes are fixed in the paths:
 * autocomplete asks for 20 users and search for 8 per page, so search pages step 8 users at a
 * time. show_many takes ids as one comma-separated string, which is why callers join ids with
 * commas.
 */
internal interface UserService {

    /**
     * @param searchQuery A string to autocomplete users by name e.g. Sarah
     * @param include identities,organizations,roles
     */
    @GET("/api/v2/users/autocomplete.json?per_page=20")
    @RequiresAuthentication
    suspend fun autocompleteUser(
        @Query("name") searchQuery: String,
        @Query("include") include: String,
    ): Response<UsersWithRolesWrapper>

    /**
     * @param searchQuery A string to search users by name or email
     * @param page Index of the page to retrieve
     * @param include identities,organizations,roles
     */
    @GET("/api/v2/users/search.json?per_page=8")
    @RequiresAuthentication
    suspend fun searchUsers(
        @Query("query") searchQuery: String,
        @Query("page") page: Int,
        @Query("include") include: String,
    ): Response<SearchUsersWrapper>

    /**
     * @param userId user ID to retreive
     * @param include identities,organizations,roles
     */
    @GET("/api/v2/users/{user_id}")
    @RequiresAuthentication
    suspend fun getUserById(
        @Path("user_id") userId: Long,
        @Query("include") include: String,
    ): Response<UserWithRolesWrapper>

    /**
     * @param ids User IDs to retreive
     * @param include identities,organizations,roles
     */
    @GET("/api/v2/users/show_many.json")
    @RequiresAuthentication
    suspend fun getUsersByIds(
        @Query("ids") ids: String,
        @Query("include") include: String,
    ): Response<UsersWithRolesWrapper>

    /**
     * @param id User ID whose identities are to be retrieved.
     * @param page Index of the page to retrieve
     */
    @GET("/api/v2/users/{id}/identities")
    @RequiresAuthentication
    suspend fun getIdentities(
        @Path("id") id: Long,
        @Query("page") page: Int,
    ): Response<IdentitiesWrapper>

    /**
     * @param userId Id of a user to fetch entitlements for
     */
    @GET("/api/v2/users/{user_id}/entitlements/full.json")
    @RequiresAuthentication
    suspend fun getEntitlements(
        @Path("user_id") userId: Long,
    ): Response<Entitlements>
}
