/*
 * Turns a stream of dialog states into search results for their queries. A blank query yields the
 * current requester alone. Any other query emits a loading state, waits briefly, asks
 * UsersProvider for matching users, then emits the outcome.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import com.zendesk.ticketdetails.internal.dialog.requester.RequesterViewModel.InternalState

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal class RequesterInternalStateFactory @Inject constructor(
    private val usersProvider: UsersProvider,
) {

    fun from(input: Flow<InternalState>): Flow<InternalState> {
        // States that repeat the previous query are dropped, so changes to other fields start no
        // new search; flatMapLatest cancels a running search as soon as the query changes.
        return input
            .distinctUntilChangedBy { it.query }
            .flatMapLatest { create(it) }
    }

    private fun create(internalState: InternalState) = flow {
        if (internalState.query.isBlank()) {
            val users = InternalState.UserResults.Success(listOfNotNull(internalState.currentRequester))
            emit(internalState.copy(loading = false, users = users))
        } else {
            emit(internalState.copy(loading = true))

            // Because flatMapLatest cancels this flow on a new query, this pause acts as a 200 ms
            // debounce for typing.
            delay(200)
            // The provider gets the trimmed query, and a null result becomes NotLoaded rather than
            // an empty success.
            val users = usersProvider
                .get(internalState.query.trim())
                ?.let { InternalState.UserResults.Success(it) }
                ?: InternalState.UserResults.NotLoaded

            emit(internalState.copy(loading = false, users = users))
        }
    }
}
