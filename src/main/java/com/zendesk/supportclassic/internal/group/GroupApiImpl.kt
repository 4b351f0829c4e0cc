/*
 * Implements GroupApi over Retrofit. Each call runs a suspending GroupService request and converts
 * it with toResponse. On success it unwraps the JSON envelope so callers get model data; on error
 * it rebuilds the error from the same status code, message and errorResult.
 */
package com.zendesk.supportclassic.internal.group

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.GroupApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.Group
import com.zendesk.supportclassic.model.GroupMembership
import com.zendesk.supportclassic.model.PagedData
import retrofit2.Retrofit

internal class GroupApiImpl(retrofit: Retrofit) : GroupApi {
    /**
     * Built on first use, so the Retrofit service proxy is created once per instance and only if a
     * method is called.
     */
    private val groupService: GroupService by lazy { retrofit.create(GroupService::class.java) }

    override suspend fun getGroups(): ResponseOrError<List<Group>, Unit> {
        val response = groupService.getGroups().toResponse()

        return when (response) {
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.groups)
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
        }
    }

    override suspend fun getUserGroups(
        userId: Long,
        page: Int
    ): ResponseOrError<PagedData<List<GroupMembership>>, Unit> =
        when (val response = groupService.getUserGroups(userId, page).toResponse()) {
        is ResponseOrError.Success -> with(response.success) {
            // The page number is echoed from the request, not read from the body, and the two
            // flags only test whether the links are present: for page 2 with next_page null and
            // previous_page set, they are false and true.
            ResponseOrError.Success(
                PagedData(
                    groups,
                    page,
                    count,
                    nextPage != null,
                    previousPage != null
                )
            )
        }
        is ResponseOrError.Error -> ResponseOrError.Error(
            response.httpStatusCode,
            response.message,
            response.errorResult
        )
    }
}
