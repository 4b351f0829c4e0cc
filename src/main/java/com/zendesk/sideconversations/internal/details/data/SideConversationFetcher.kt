/*
 * Streams one side conversation thread from the repository. Each value is wrapped as Success, and
 * a failure in the thread flow is emitted as one final Error value, after which the flow
 * completes.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.SupportRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class SideConversationFetcher @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider
) {

    suspend fun fetch(sideConversationId: String): Flow<SideConversationFetchResult> = flow {
        repositoryProvider.get().sideConversationsRepository
            .getThread(sideConversationId)
            .map {
                // A null thread makes this throw, and the catch below turns that exception into
                // Error.
                SideConversationFetchResult.Success(it!!)
            }
            .catch {
                emit(SideConversationFetchResult.Error(it))
            }
            .collect(this)
    }
}
