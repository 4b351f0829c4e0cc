/*
 * Loads groups and a user's group memberships from the classic support API and maps the responses
 * to public models. getGroups hands its network block to CacheLoader under Keys.GROUPS, together
 * with the list cache mapper. getUserGroups gives a per-page block to flattenPagesData and
 * collects the resulting flow into one list. Both translate error responses into exception types
 * chosen by HTTP status, and wrap any other non-cancellation failure in
 * NetworkingOperationException.
 */
package com.zendesk.repository.internal.group

import com.zendesk.repository.GroupRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.Keys
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.flattenPagesData
import com.zendesk.repository.model.toPagedData
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.group.GroupMembership
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.toList

/**
 * groupsCacheModelMapper defaults to the GroupsCacheModelMapper object; passing a different one
 * changes how the cached group list is converted.
 */
internal class GroupRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val groupsMapper: GroupsMapper,
    private val cacheLoader: CacheLoader,
    private val groupsCacheModelMapper: GroupsCacheModelMapper = GroupsCacheModelMapper
) : GroupRepository {

    override suspend fun getGroups(): List<Group> {
        // The lambda produces the List<Group> for the GROUPS key, and groupsCacheModelMapper
        // converts between that list and its cache form.
        return cacheLoader.load(Keys.GROUPS, groupsCacheModelMapper) {
            try {
                val result = when (val response = classicApiClient.groupApi.getGroups()) {
                    is ResponseOrError.Success -> MappingResult.Success(response.success.map { groupsMapper.map(it) })
                    is ResponseOrError.Error -> {
                        // For example, message "Not found" with status 404 gives "Failed to
                        // execute operation message=[Not found] statusCode=[404]", wrapped in
                        // NotFound404Exception.
                        val message = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                        // Map the HTTP status code to the matching networking exception
                        MappingResult.Error(
                            when (response.httpStatusCode) {
                                // Only these six codes get their own type; any other status, such
                                // as 502 or 422, becomes a plain NetworkingOperationException.
                                400 -> BadRequest400Exception(message)
                                401 -> Unauthorized401Exception(message)
                                403 -> Forbidden403Exception(message)
                                404 -> NotFound404Exception(message)
                                429 -> TooManyRequests429Exception(message)
                                500 -> InternalServerError500Exception(message)
                                else -> NetworkingOperationException(message)
                            }
                        )
                    }
                }
                result.dispatchResult()
            } catch (ex: CancellationException) {
                // Cancellation is rethrown first so that coroutine cancellation is not reported as
                // a network failure; on the JVM, kotlinx's CancellationException is this same
                // java.util.concurrent type.
                throw ex
            } catch (ex: NetworkingOperationException) {
                // Networking exceptions pass through as they are instead of being wrapped a second
                // time.
                throw ex
            } catch (ex: Exception) {
                // Any other failure, such as an error thrown while mapping, is wrapped and keeps
                // the original as its cause.
                throw NetworkingOperationException(ex.message, ex)
            }
        }
    }

    /**
     * flattenPagesData calls the block once per page value and each call returns PagedData; toList
     * collects the flow into one membership list.
     */
    override suspend fun getUserGroups(userId: Long): List<GroupMembership> =
        flattenPagesData { page ->
            try {
                // The same status-to-exception mapping and catch order as getGroups apply to each
                // page request.
                val result = when (val response = classicApiClient.groupApi.getUserGroups(userId, page)) {
                    is ResponseOrError.Success -> MappingResult.Success(
                        response.success.toPagedData { list -> list.map { groupsMapper.map(it) } }
                    )
                    is ResponseOrError.Error -> {
                        val message = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                        // Map the HTTP status code to the matching networking exception
                        MappingResult.Error(
                            when (response.httpStatusCode) {
                                400 -> BadRequest400Exception(message)
                                401 -> Unauthorized401Exception(message)
                                403 -> Forbidden403Exception(message)
                                404 -> NotFound404Exception(message)
                                429 -> TooManyRequests429Exception(message)
                                500 -> InternalServerError500Exception(message)
                                else -> NetworkingOperationException(message)
                            }
                        )
                    }
                }
                result.dispatchResult()
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: NetworkingOperationException) {
                throw ex
            } catch (ex: Exception) {
                throw NetworkingOperationException(ex.message, ex)
            }
        }.toList()
}
