/*
 * Declares two authenticated Retrofit endpoints: one for the account's assignable groups, and one
 * for a page of a user's group memberships, where userId fills the path and page goes into the
 * query string.
 */
package com.zendesk.supportclassic.internal.group

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GroupService {

    @GET("/api/mobile/account/groups/assignable.json")
    @RequiresAuthentication
    suspend fun getGroups(): Response<GroupsWrapper>

    @GET("/api/v2/users/{user_id}/group_memberships")
    @RequiresAuthentication
    suspend fun getUserGroups(
        @Path("user_id") userId: Long,
        @Query("page") page: Int
    ): Response<GroupsMembershipWrapper>
}
