/*
 * Turns a stream of CC dialog states into states that carry search results and a CC limit flag.
 * Two merged branches collect the input. One starts a delayed search through create for each new
 * query, cancels any search still running, and stamps each result with the newest current CCs
 * seen. The other sets maxLimitReached from the CC count, and consecutive equal states are emitted
 * once.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import androidx.annotation.VisibleForTesting
import com.zendesk.ticketdetails.internal.dialog.ccs.CcsViewModel.InternalState.UserResults
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class CcsInternalStateFactory @Inject constructor(private val ccsProvider: CcsProvider) {

    @OptIn(ExperimentalCoroutinesApi::class)
    fun from(input: Flow<CcsViewModel.InternalState>, maxAllowedCcs: Int): Flow<CcsViewModel.InternalState> {
        // Search results restart only when the query changes and the limit flag only when the CC
        // count changes; the final distinctUntilChanged drops repeated identical states.
        // Search results keep the most recent CCs, even when they changed during the search.
        var latest: CcsViewModel.InternalState? = null
        return merge(
            input
                .onEach { latest = it }
                .distinctUntilChangedBy { it.query }
                .flatMapLatest { create(it) }
                .map { result -> result.copy(currentCcs = (latest ?: result).currentCcs) },
            input
                .maxLimitReachedStream(maxAllowedCcs),
        )
            .distinctUntilChanged()
    }

    // Re-evaluates the limit only when the number of current CCs changes
    private fun Flow<CcsViewModel.InternalState>.maxLimitReachedStream(maxAllowedCcs: Int) = distinctUntilChangedBy {
        it.currentCcs.size
    }.map {
        // For example, with maxAllowedCcs of 5, a state holding 5 or more CCs gets maxLimitReached
        // true, and one holding 4 gets false.
        it.copy(
            maxLimitReached = it.currentCcs.size >= maxAllowedCcs,
        )
    }

    @VisibleForTesting
    internal fun create(internalState: CcsViewModel.InternalState): Flow<CcsViewModel.InternalState> = flow {
        // A blank query needs no lookup, so the current CCs are shown as the results right away.
        if (internalState.query.isBlank()) {
            emit(
                internalState.copy(
                    loading = false,
                    userResults = UserResults.Success(internalState.currentCcs),
                ),
            )
            return@flow
        }

        emit(internalState.copy(loading = true))
        // Waiting 200 ms here lets the user keep typing: if another query arrives first,
        // flatMapLatest cancels this flow before the provider is called.
        delay(200)

        val availableCcs = ccsProvider.get(internalState.query, internalState.lightAgentEmailCcsAllowed)
        emit(
            internalState.copy(
                loading = false,
                userResults = if (availableCcs == null) UserResults.NotLoaded else UserResults.Success(availableCcs),
            ),
        )
    }
}
