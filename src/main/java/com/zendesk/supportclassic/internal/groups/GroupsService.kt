/*
 * Retrofit endpoints, both marked RequiresAuthentication: one loads assignable groups, the other
 * loads one numbered page of a user's group memberships, each returning the raw Response.
 */
package com.zendesk.supportclassic.internal.groups

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GroupsService {

    @GET("/api/mobile/account/groups/assignable.json")
    @RequiresAuthentication
    public suspend fun getGroups(): Response<GroupsWrapper>

    @GET("/api/v2/users/{user_id}/group_memberships")
    @RequiresAuthentication
    public suspend fun getUserGroups(@Path(value = "user_id") userId: Long, @Query("page") page: Int): Response<GroupsMembershipWrapper>
}
