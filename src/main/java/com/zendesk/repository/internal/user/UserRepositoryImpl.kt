/*
 * Implements the user repository on top of the classic support API client, turning each response
 * into repository models through the injected mappers. Every API call is wrapped by
 * executeRequestAndDispatchResult, which converts a ResponseOrError into a MappingResult and hands
 * it to dispatchResult. Error responses get an exception chosen by HTTP status in
 * toNetworkingException. Single-user and multi-user lookups by id go through an IdStore that
 * exposes them as flows. Autocomplete, search, identities and entitlements call the API directly
 * on every invocation and never touch the store.
 */
package com.zendesk.repository.internal.user

import com.zendesk.repository.UserRepository
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.internal.inmemorystore.IdStore
import com.zendesk.repository.model.PagedData
import com.zendesk.repository.model.toPagedData
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.Identity
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

internal class UserRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val entitlementsMapper: EntitlementsMapper,
    private val identityMapper: IdentityMapper,
    private val userMapper: UserMapper
) : UserRepository {

    /**
     * The first lambda gives the store its key, the nested user's id. The second and third are the
     * loaders for one id and for a list of ids, and both use the same request and error path as
     * the direct calls.
     */
    private val store: IdStore<Long, UserWithRoles> = IdStore(
        { user: UserWithRoles -> user.user.id },
        { userId: Long ->
            executeRequestAndDispatchResult {
                // A failed response becomes MappingResult.Error holding the status-specific
                // exception rather than being thrown here, so dispatchResult decides what reaches
                // the caller.
                when (val response = classicApiClient.userApi.getUserById(userId)) {
                    is ResponseOrError.Success -> MappingResult.Success(userMapper.map(response.success))
                    is ResponseOrError.Error -> MappingResult.Error(
                        toNetworkingException(response.message, response.httpStatusCode)
                    )
                }
            }
        },
        { userIds: List<Long> ->
            executeRequestAndDispatchResult {
                // All requested ids go in a single call.
                when (val response = classicApiClient
                    .userApi
                    .getUsersByIds(userIds.toLongArray())) {
                    is ResponseOrError.Success -> MappingResult.Success(
                        response.success.map(userMapper::map)
                    )
                    is ResponseOrError.Error -> MappingResult.Error(
                        toNetworkingException(response.message, response.httpStatusCode)
                    )
                }
            }
        }
    )

    /**
     * Each returned user is mapped through userMapper in the order the API returned it, so an
     * empty response yields an empty list.
     */
    override suspend fun autocompleteUsers(name: String): List<UserWithRoles> =
        executeRequestAndDispatchResult {
            when (val response = classicApiClient.userApi.autocompleteUsers(name)) {
                is ResponseOrError.Success -> MappingResult.Success(
                    response.success.map(userMapper::map)
                )

                is ResponseOrError.Error -> MappingResult.Error(
                    toNetworkingException(response.message, response.httpStatusCode)
                )
            }
        }

    /**
     * The page number is forwarded unchanged, and the toPagedData lambda maps only the user list
     * inside the paged response.
     */
    override suspend fun searchUsers(
        query: String,
        page: Int
    ): PagedData<List<UserWithRoles>> = executeRequestAndDispatchResult {
        when (val response = classicApiClient.userApi.searchUsers(query, page)) {
            is ResponseOrError.Success -> MappingResult.Success(
                response.success.toPagedData { users -> users.map(userMapper::map) }
            )

            is ResponseOrError.Error -> MappingResult.Error(
                toNetworkingException(response.message, response.httpStatusCode)
            )
        }
    }

    /**
     * The vararg array is copied into a list in the order given before it reaches the store.
     */
    override fun getUsersFlowByIds(vararg userIds: Long): Flow<List<UserWithRoles>> =
        store.getList(userIds.toList())

    /**
     * The flow's element type is nullable.
     */
    override fun getUserFlowById(userId: Long): Flow<UserWithRoles?> = store.get(userId)

    /**
     * Each item in the page is mapped with identityMapper, even though the lambda parameter is
     * called users.
     */
    override suspend fun getIdentities(userId: Long, page: Int): PagedData<List<Identity>> =
        executeRequestAndDispatchResult {
            when (val response = classicApiClient.userApi.getIdentities(userId, page)) {
                is ResponseOrError.Success -> MappingResult.Success(
                    response.success.toPagedData { users -> users.map(identityMapper::map) }
                )

                is ResponseOrError.Error -> MappingResult.Error(
                    toNetworkingException(response.message, response.httpStatusCode)
                )
            }
        }

    /**
     * The single entitlements payload is mapped once, with no paging.
     */
    override suspend fun getEntitlements(userId: Long): Entitlements =
        executeRequestAndDispatchResult {
            when (val response = classicApiClient.userApi.getEntitlements(userId)) {
                is ResponseOrError.Success -> MappingResult.Success(
                    entitlementsMapper.map(response.success)
                )

                is ResponseOrError.Error -> MappingResult.Error(
                    toNetworkingException(response.message, response.httpStatusCode)
                )
            }
        }

    // Cancellation is rethrown as is; any other failure is wrapped in a NetworkingOperationException.
    private inline fun <T> executeRequestAndDispatchResult(request: () -> MappingResult<T>): T {
        // Because this function is inline, the request lambda runs in the caller's body and may
        // call the suspend API methods. Any exception it throws, including one from a mapper, is
        // rewrapped with the original as its cause. Rethrowing cancellation unchanged keeps
        // coroutine cancellation from being reported as a network failure.
        val result = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw NetworkingOperationException(e.message, e)
        }
        // dispatchResult runs outside the try, so anything it throws is not wrapped a second time.
        return result.dispatchResult()
    }

    private fun toNetworkingException(message: String?, httpStatusCode: Int): NetworkingOperationException {
        // For example, message "nope" with status 404 gives a NotFound404Exception whose text is
        // "Failed to execute operation message=[nope] statusCode=[404]". A null message is printed
        // as "null".
        val errorMessage = "Failed to execute operation message=[$message] statusCode=[$httpStatusCode]"
        // Only the six listed statuses get a specific subclass. Any other code, such as 502, falls
        // through to a plain NetworkingOperationException.
        return when (httpStatusCode) {
            400 -> BadRequest400Exception(errorMessage)
            401 -> Unauthorized401Exception(errorMessage)
            403 -> Forbidden403Exception(errorMessage)
            404 -> NotFound404Exception(errorMessage)
            429 -> TooManyRequests429Exception(errorMessage)
            500 -> InternalServerError500Exception(errorMessage)
            else -> NetworkingOperationException(errorMessage)
        }
    }
}
