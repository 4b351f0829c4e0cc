/*
 * Turns a stream of follower-dialog states into states that carry search results. from lets only
 * query changes through and runs create for each one. create emits the current followers for a
 * blank query; otherwise it emits a loading state followed by the search outcome from
 * FollowersProvider.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.InternalState.UserResults.NotLoaded
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.InternalState.UserResults.Success
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

internal class FollowersInternalStateFactory @Inject constructor(
    val followersProvider: FollowersProvider
) {
    @ExperimentalCoroutinesApi
    fun from(input: Flow<FollowersViewModel.InternalState>): Flow<FollowersViewModel.InternalState> {
        // Only a query change starts a new search. transformLatest cancels any pending search,
        // including its delay, when a newer query arrives.
        // Results keep the most recent followers, even when they changed during the search.
        var latest: FollowersViewModel.InternalState? = null
        // The first state always passes distinctUntilChangedBy. A later state with the same query
        // but new followers only updates latest, so results still to be emitted for that query
        // carry the new followers.
        return input.onEach { latest = it }.distinctUntilChangedBy { it.query }.transformLatest { state ->
            emitAll(create(state).map { result ->
                result.copy(currentFollowers = (latest ?: state).currentFollowers)
            })
        }
    }

    internal fun create(internalState: FollowersViewModel.InternalState): Flow<FollowersViewModel.InternalState> {
        return flow {
            when {
                // A blank query lists the current followers as its results, without searching and
                // without showing loading.
                internalState.query.isBlank() -> {
                    emit(
                        internalState.copy(
                            loading = false,
                            userResults = FollowersViewModel.InternalState.UserResults.Success(
                                internalState.currentFollowers
                            )
                        )
                    )
                }
                else -> {
                    val loadingState = internalState.copy(
                        loading = true
                    )
                    emit(loadingState)
                    // This 200 ms pause runs before the search, so a query change within it
                    // cancels the request before it is made.
                    delay(200)
                    val users = followersProvider.get(
                        internalState.query.trim()
                    )

                    emit(
                        internalState.copy(
                            loading = false,
                            userResults = if (users == null) {
                                NotLoaded
                            } else {
                                Success(users)
                            }
                        )
                    )
                }
            }
        }
    }
}
