/*
 * Backs a dialog for choosing a ticket requester. A MutableStateFlow of InternalState is the
 * single source of truth, and UiStateFactory maps it into the UiState shown to the view. A
 * coroutine started at construction runs stateFactory over that flow and writes results back only
 * while the query still matches. Callers call init with the current requester, then send
 * ViewActions. Selecting a user emits a one-shot OnValueSet effect.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.avatar.AvatarData
import com.zendesk.repository.model.user.UserWithRoles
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

internal class RequesterViewModel @Inject constructor(
    private val uiStateFactory: UiStateFactory,
    private val stateFactory: RequesterInternalStateFactory
) : ViewModel() {

    internal data class UiState(
        val query: String,
        val loading: Boolean,
        val contentState: ContentState
    ) {
        sealed class ContentState {
            object Empty : ContentState()

            sealed class SearchResult : ContentState() {
                data class Result(val users: List<ResultItem>) : SearchResult()

                data class UserNotFound(val query: String) : SearchResult()
            }
        }

        sealed class ResultItem {
            data class UserItem(
                val user: User,
                val selected: Boolean,
                val avatarData: AvatarData
            ) : ResultItem()

            object CreateNewUser : ResultItem()
        }

        data class User(
            val id: Long,
            val displayName: String,
            val email: String?
        )

        companion object {
            val EMPTY = UiState("", false, ContentState.Empty)
        }
    }

    /**
     * Raw dialog state from which UiState is derived. Its query is also the key the write-back in
     * the init block compares against.
     */
    internal data class InternalState(
        val currentRequester: UserWithRoles?,
        val query: String,
        val loading: Boolean,
        val users: UserResults,
        val canCreateNewUsers: Boolean
    ) {
        companion object {
            val EMPTY = InternalState(null, "", false, UserResults.NotLoaded, false)
        }

        sealed class UserResults {
            object NotLoaded : UserResults()

            data class Success(val users: List<UserWithRoles>) : UserResults()
        }
    }

    internal sealed class ViewAction {
        internal data class QueryChange(val query: String) : ViewAction()
        internal data class UserSelected(val userId: Long) : ViewAction()
    }

    internal sealed class ViewEffect {
        data class OnValueSet(val user: UserWithRoles) : ViewEffect()
    }

    private val internalState = MutableStateFlow(InternalState.EMPTY)

    /**
     * With no replay, an effect emitted while nothing collects effects is not kept for later
     * collectors.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()

    // Feeds the state derived by the factory back into the internal state.
    init {
        viewModelScope.launch {
            // Results derived for an older query are dropped. For example, if the user types "ann"
            // then "anna", a state carrying query "ann" that arrives afterward leaves the current
            // state untouched.
            stateFactory.from(internalState).collect { state ->
                internalState.update { current -> if (current.query == state.query) state else current }
            }
        }
    }

    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    /**
     * Lazily starts the mapping at the first subscriber and keeps it running for the ViewModel's
     * lifetime. Until the first mapped value arrives, collectors see UiState.EMPTY.
     */
    val uiState: StateFlow<UiState> = internalState
        .map(uiStateFactory::create)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            initialValue = UiState.EMPTY
        )

    /**
     * Seeds the results with the current requester so it can be picked before any search. With
     * null, the results stay NotLoaded and a selection would throw.
     */
    fun init(currentRequester: UserWithRoles?) {
        internalState.value = internalState.value.copy(
            currentRequester = currentRequester,
            query = "",
            users = if (currentRequester == null) {
                InternalState.UserResults.NotLoaded
            } else {
                InternalState.UserResults.Success(listOf(currentRequester))
            },
            canCreateNewUsers = false
        )
    }

    /**
     * QueryChange only stores the new query and starts no search itself. Any new results reach
     * internalState only through the stateFactory collector.
     */
    fun onViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.QueryChange ->
                internalState.value = internalState.value.copy(query = viewAction.query)
            is ViewAction.UserSelected -> onUserSelected(viewAction)
        }
    }

    private fun onUserSelected(userSelected: ViewAction.UserSelected) {
        val results = internalState.value.users
        val users = when (results) {
            is InternalState.UserResults.Success -> results.users
            // Selecting while results are NotLoaded throws IllegalStateException.
            InternalState.UserResults.NotLoaded -> error("Can't select user in error state")
        }
        // first throws NoSuchElementException when the id is not among the current results.
        val user = users.first {
            it.user.id == userSelected.userId
        }
        // emit is a suspend call, so it runs in a coroutine on viewModelScope.
        viewModelScope.launch {
            _effects.emit(ViewEffect.OnValueSet(user))
        }
    }
}
