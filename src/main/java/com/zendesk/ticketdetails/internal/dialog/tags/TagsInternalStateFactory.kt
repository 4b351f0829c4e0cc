/*
 * Turns a stream of tag-dialog states into states that carry tag search results. Each new query
 * cancels the search still running for the previous one. A blank query clears the results at once,
 * and any other query waits 200 ms before tags are fetched.
 */
package com.zendesk.ticketdetails.internal.dialog.tags

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class TagsInternalStateFactory @Inject constructor(
    private val tagsProvider: TagsProvider
) {
    /**
     * A state whose query equals the previous one is dropped, so a change to other fields alone
     * never restarts a search. transformLatest cancels a pending delay or fetch when a new query
     * arrives, which makes the delay act as a debounce.
     */
    fun from(input: Flow<TagsViewModel.TagsInternalState>) =
        input.distinctUntilChangedBy { it.query }
            .transformLatest {
                emitAll(create(it))
            }

    private fun create(internalState: TagsViewModel.TagsInternalState): Flow<TagsViewModel.TagsInternalState> {
        return if (internalState.query.isBlank()) {
            flowOf(
                internalState.copy(
                    searchResult = null,
                    loading = false
                )
            )
        } else {
            // Emits a loading copy first, then, after the delay, one copy holding the fetched
            // tags; a failed fetch returns null, which leaves searchResult null.
            flowOf(internalState.query)
                .onEach { delay(ZEN_TAGS_QUERY_DEBOUNCE_IN_MS) }
                .map {
                    val searchResults = tagsProvider.fetchTags(internalState.query)
                    internalState.copy(
                        searchResult = searchResults,
                        loading = false
                    )
                }
                .onStart { emit(internalState.copy(loading = true)) }
        }
    }

    companion object {
        const val ZEN_TAGS_QUERY_DEBOUNCE_IN_MS = 200L
    }
}
