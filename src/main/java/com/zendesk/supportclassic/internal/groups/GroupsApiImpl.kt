/*
 * Fetches groups and a user's group memberships through a lazily created Retrofit service. Errors
 * are re-wrapped so their status, message and error result carry over under the new success type.
 * Membership pages are reshaped into PagedData.
 */
package com.zendesk.supportclassic.internal.groups

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.GroupsApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.Group
import com.zendesk.supportclassic.model.GroupMembership
import com.zendesk.supportclassic.model.PagedData
import retrofit2.Retrofit

internal class GroupsApiImpl(retrofit: Retrofit) : GroupsApi {
    private val groupsService: GroupsService by lazy {
        retrofit.create(GroupsService::class.java)
    }

    override suspend fun getGroups(): ResponseOrError<List<Group>, Unit> =
        when (val response = groupsService.getGroups().toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.groups)
        }

    override suspend fun getUserGroups(userId: Long, page: Int): ResponseOrError<PagedData<List<GroupMembership>>, Unit> =
        when (val response = groupsService.getUserGroups(userId, page).toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> {
                val wrapper = response.success
                // Only whether next and previous page links exist is kept, as booleans. For
                // example, a non-null nextPage with a null previousPage gives a first page with
                // more to follow. The page number echoes the request argument, not the response.
                ResponseOrError.Success(
                    PagedData(wrapper.groups, page, wrapper.count, wrapper.nextPage != null, wrapper.previousPage != null)
                )
            }
        }
}
