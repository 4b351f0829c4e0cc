/*
 * Fetches all groups and one user's group memberships through the classic API client and maps each
 * item with groupsMapper. Failed responses become exceptions chosen by HTTP status. getGroups runs
 * its fetch through cacheLoader under Keys.GROUPS with a cache model mapper. getUserGroups fetches
 * numbered pages through flattenPagesData and collects them into one list. Both build a
 * MappingResult and pass it to dispatchResult, rethrow cancellation unchanged and wrap any other
 * exception as NetworkingOperationException.
 */
package com.zendesk.repository.internal.groups

import com.zendesk.repository.GroupsRepository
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
import com.zendesk.repository.model.groups.Group
import com.zendesk.repository.model.groups.GroupMembership
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import kotlinx.coroutines.flow.toList
import java.util.concurrent.CancellationException

/**
 * The constructor is internal, and the cache model mapper defaults to the GroupsCacheModelMapper
 * object.
 */
class GroupsRepositoryImpl internal constructor(
    private val classicApiClient: SupportClassicApiClient,
    private val groupsMapper: GroupsMapper,
    private val cacheLoader: CacheLoader,
    private val groupsCacheModelMapper: GroupsCacheModelMapper = GroupsCacheModelMapper,
) : GroupsRepository {

    /**
     * The trailing block is the fetch handed to cacheLoader.load, paired with Keys.GROUPS and
     * groupsCacheModelMapper.
     */
    override suspend fun getGroups(): List<Group> = cacheLoader.load(
        Keys.GROUPS,
        groupsCacheModelMapper
    ) {
        val result = try {
            when (val response = classicApiClient.getGroupsApi().getGroups()) {
                is ResponseOrError.Success -> MappingResult.Success(
                    response.success.map { groupsMapper.map(it) }
                )
                is ResponseOrError.Error -> MappingResult.Error(
                    networkingException(response.message, response.httpStatusCode)
                )
            }
        } catch (e: CancellationException) {
            // This catch comes before the general Exception catch so coroutine cancellation
            // propagates as is rather than being wrapped as a networking error.
            throw e
        } catch (e: Exception) {
            // Any other failure of the call or the mapping is reported as a networking error
            throw NetworkingOperationException(e.message, e)
        }
        dispatchResult(result)
    }

    /**
     * flattenPagesData calls the block with a page number, and toList collects the resulting flow
     * into one list.
     */
    override suspend fun getUserGroups(userId: Long): List<GroupMembership> =
        flattenPagesData { pageNumber ->
            val result = try {
                // toPagedData keeps the response's paging data and maps only the items inside it.
                when (val response = classicApiClient.getGroupsApi().getUserGroups(userId, pageNumber)) {
                    is ResponseOrError.Success -> MappingResult.Success(
                        response.success.toPagedData { map { groupsMapper.map(it) } }
                    )
                    is ResponseOrError.Error -> MappingResult.Error(
                        networkingException(response.message, response.httpStatusCode)
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // As in getGroups, the original message is kept and the exception is attached as
                // the cause.
                throw NetworkingOperationException(e.message, e)
            }
            dispatchResult(result)
        }.toList()

    // Picks the exception type that matches the HTTP status code of a failed call
    private fun networkingException(message: String?, httpStatusCode: Int): NetworkingOperationException {
        val text = "Failed to execute operation message=[$message] statusCode=[$httpStatusCode]"
        // For example, status 404 with message "x" gives NotFound404Exception("Failed to execute
        // operation message=[x] statusCode=[404]"), while 502 falls through to a plain
        // NetworkingOperationException; a null message prints as "null".
        return when (httpStatusCode) {
            400 -> BadRequest400Exception(text)
            401 -> Unauthorized401Exception(text)
            403 -> Forbidden403Exception(text)
            404 -> NotFound404Exception(text)
            429 -> TooManyRequests429Exception(text)
            500 -> InternalServerError500Exception(text)
            else -> NetworkingOperationException(text)
        }
    }
}
