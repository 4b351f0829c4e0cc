/*
 * Holds the state of a dialog for picking tags: the selected tags, a search query, its search
 * result and a loading flag, all in one internal StateFlow. View actions write to that flow
 * directly, and in parallel the internal state factory reads the same flow and feeds derived
 * search results back in. Every internal state is mapped by the UI state factory into the exposed
 * uiState. Pressing OK emits the selected tags once as a field value effect. Calling init replaces
 * the whole state, so it belongs before any user action.
 */
package com.zendesk.ticketdetails.internal.dialog.tags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.conversations.model.FieldValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TagsViewModel @Inject constructor(
    private val tagsInternalStateFactory: TagsInternalStateFactory,
    private val uiStateFactory: TagsUiStateFactory,
) : ViewModel() {

    /**
     * Single source of truth, written both by onViewAction and by the collector in the init block
     * below.
     */
    private val _state = MutableStateFlow(TagsInternalState.EMPTY)

    init {
        // Write the states derived by the factory back into the internal state
        viewModelScope.launch {
            // Each value from() emits sets the search result and loading flag of the current state
            // and flows back into from(); one for an older query is dropped, and tags added or
            // removed meanwhile stay. MutableStateFlow skips values equal to the current one, so
            // re-emitting an unchanged state does not loop.
            tagsInternalStateFactory.from(_state).collect { derived ->
                _state.update { current ->
                    if (current.query == derived.query) {
                        current.copy(searchResult = derived.searchResult, loading = derived.loading)
                    } else {
                        // Example: the user types "ab" and then "abc" before the result for "ab"
                        // arrives; the derived query "ab" no longer equals "abc", so the current
                        // state is kept unchanged.
                        current
                    }
                }
            }
        }
    }

    /**
     * Collection starts on the first subscriber and then runs for the life of viewModelScope;
     * until the first mapped state arrives, readers see UiState.EMPTY.
     */
    val uiState: StateFlow<UiState> = _state
        .map { uiStateFactory.create(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, UiState.EMPTY)

    /**
     * No replay and no buffer: an effect emitted while nothing collects is dropped, and with
     * collectors, emit suspends until each one takes it, hence the launch in onOkClicked.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    fun init(initialTags: List<String>) {
        // Clears any query, result and loading flag as well; the given tags are kept as they are,
        // duplicates included.
        _state.value = TagsInternalState.EMPTY.copy(
            selectedTags = initialTags
        )
    }

    fun onViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.QueryChange -> {
                // Only the query changes; the previous search result stays until a derived state
                // for this query is written back.
                _state.value = _state.value.copy(
                    query = viewAction.query,
                )
            }
            is ViewAction.TagAdded -> {
                // Clears the query. The new tag is appended without a duplicate check: ["a"] plus
                // "a" gives ["a", "a"].
                _state.value = _state.value.copy(
                    query = "",
                    selectedTags = _state.value.selectedTags + viewAction.tag,
                )
            }
            is ViewAction.TagRemoved -> {
                // Removes only the first match: ["a", "b", "a"] minus "a" gives ["b", "a"].
                _state.value = _state.value.copy(
                    selectedTags = _state.value.selectedTags - viewAction.tag,
                )
            }
            is ViewAction.OkClicked -> onOkClicked()
        }
    }

    private fun onOkClicked() {
        // Read at click time, so later changes to the state do not alter the emitted value.
        val selectedTags = _state.value.selectedTags
        val fieldValue = FieldValue.StringsValue(selectedTags)
        viewModelScope.launch {
            _effects.emit(ViewEffect.SetValue(fieldValue))
        }
    }

    data class TagsInternalState(
        val selectedTags: List<String>,
        val searchResult: List<String>?,
        val query: String,
        val loading: Boolean,
    ) {
        companion object {
            /**
             * A null search result here means that no result has been derived yet.
             */
            val EMPTY = TagsInternalState(
                selectedTags = listOf(),
                searchResult = null,
                query = "",
                loading = false,
            )
        }
    }

    data class UiState(
        val contentState: ContentState,
        val query: String,
        val loading: Boolean,
        ) {
        data class AvailableTag(
            val tag: String,
            val selected: Boolean,
        )

        sealed class ContentState {
            sealed class SearchResult : ContentState() {
                data class Result(
                    val availableTags: List<AvailableTag>,
                ) : SearchResult()

                data class TagNotFound(
                    val tag: String,
                ) : SearchResult()
            }

            object Empty : ContentState()
            data class SelectedTags(
                val tags: List<String>,
            ) : ContentState()
        }

        companion object {
            val EMPTY = UiState(
                contentState = ContentState.SelectedTags(listOf()),
                query = "",
                loading = false,
            )
        }
    }

    sealed class ViewAction {
        object OkClicked : ViewAction()
        data class QueryChange(val query: String) : ViewAction()

        data class TagAdded(val tag: String) : ViewAction()
        data class TagRemoved(val tag: String) : ViewAction()
    }

    sealed class ViewEffect {
        data class SetValue(val fieldValue: FieldValue) : ViewEffect()
    }
}
