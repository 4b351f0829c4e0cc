/*
 * Maps the internal tag-dialog state to the UI state. It shows the selected tags when there is no
 * query or no result, a not-found entry for an empty result, or the fetched tags, each flagged by
 * whether it is already selected.
 */
package com.zendesk.ticketdetails.internal.dialog.tags

import javax.inject.Inject

internal class TagsUiStateFactory @Inject constructor() {
    fun create(state: TagsViewModel.TagsInternalState): TagsViewModel.UiState {
        return TagsViewModel.UiState(
            contentState = toContentState(state),
            query = state.query,
            loading = state.loading,
        )
    }

    private fun toContentState(state: TagsViewModel.TagsInternalState): TagsViewModel.UiState.ContentState {
        val searchResult = state.searchResult

        // Order matters: a blank query wins over any stale searchResult, and null (not yet
        // fetched, or failed) falls back to the selection. For example, query " ab " with result
        // [] gives TagNotFound("ab").
        return when {
            state.query.isBlank() -> TagsViewModel.UiState.ContentState.SelectedTags(state.selectedTags)
            searchResult == null -> TagsViewModel.UiState.ContentState.SelectedTags(state.selectedTags)
            searchResult.isEmpty() -> TagsViewModel.UiState.ContentState.SearchResult.TagNotFound(
                state.query.trim(),
            )
            else -> buildSearchResult(
                selectedTags = state.selectedTags,
                searchResults = searchResult,
            )
        }
    }

    private fun buildSearchResult(
        selectedTags: List<String>,
        searchResults: List<String>,
    ) = TagsViewModel.UiState.ContentState.SearchResult.Result(
        availableTags = searchResults.map {
            TagsViewModel.UiState.AvailableTag(
                tag = it,
                selected = selectedTags.contains(it),
            )
        },
    )
}
