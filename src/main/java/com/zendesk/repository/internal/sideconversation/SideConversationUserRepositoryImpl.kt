/*
 * Serves side-conversation users by id, singly or in batches, through an IdStore whose loaders
 * call the thread API and convert responses with ThreadUserMapper. A null API result is turned
 * into UserNotFoundException by the mapResult helpers. The public flows catch that exception and
 * emit null. Any other error still reaches the collector.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.CollaborationClient
import com.zendesk.android.collaborationapiclient.model.Person
import com.zendesk.base.result.Result
import com.zendesk.repository.SideConversationUserRepository
import com.zendesk.repository.internal.apiCall
import com.zendesk.repository.internal.inmemorystore.IdStore
import com.zendesk.repository.model.sideconversation.SideConversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * Wraps a mapped user in a success; a null person throws UserNotFoundException so a missing user
 * can be told apart from a failed call.
 */
private fun ThreadUserMapper.mapResult(
    user: Person?,
): Result.Success<SideConversation.User> {
    return user?.let { map(it) }?.let { Result.Success(it) }
        ?: throw UserNotFoundException()
}

private fun ThreadUserMapper.mapResult(
    users: List<Person>?,
): Result.Success<List<SideConversation.User>> {
    // Only a null list counts as not found; an empty list maps to an empty success.
    val mapped = users ?: throw UserNotFoundException()
    return Result.Success(mapped.map { map(it) })
}

internal class SideConversationUserRepositoryImpl(
    private val client: CollaborationClient,
    private val userMapper: ThreadUserMapper,
) : SideConversationUserRepository {
    /**
     * The store gets a key extractor (the user's string id), a single-id loader and a batch
     * loader; each loader takes the first value of its apiCall flow.
     */
    private val idStore = IdStore<String, SideConversation.User>(
        { user -> user.id.id },
        { userId: String ->
            apiCall(
                { client.threadApi.getUserById(userId) },
                userMapper::mapResult,
            ).first()
        },
        { userIds: List<String> ->
            apiCall(
                { client.threadApi.getUsersById(userIds) },
                userMapper::mapResult,
            ).first()
        },
    )

    override fun getUserFlowById(
        userId: String,
    ): Flow<SideConversation.User?> {
        return idStore.get(userId)
            .catch<SideConversation.User?> { throwable ->
                // A missing user is reported as null instead of an error
                if (throwable is UserNotFoundException) {
                    emit(null)
                } else {
                    // Other failures are rethrown unchanged.
                    throw throwable
                }
            }
    }

    override fun getUsersFlowById(
        userIds: List<String>,
    ): Flow<List<SideConversation.User>?> {
        // A null batch response becomes one null emission, after which the flow completes.
        return idStore.getList(userIds)
            .catch<List<SideConversation.User>?> { throwable ->
                if (throwable is UserNotFoundException) {
                    emit(null)
                } else {
                    throw throwable
                }
            }
    }
}
