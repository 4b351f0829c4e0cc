/*
 * Keeps the state of a dialog for choosing CC users and turns user actions into one-off effects.
 * All changes go through the internalState flow. The init block feeds that flow to
 * ccsInternalStateFactory and writes its enriched states back into it, and uiState maps every
 * non-EMPTY state through uiStateFactory. init(...) must run first: until it replaces the EMPTY
 * state, uiState stays at UiState.EMPTY and onAddUser fails because results are NotLoaded.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.avatar.AvatarData
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.utils.emptyUserWithRoles
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class CcsViewModel @Inject constructor(
    private val ccsInternalStateFactory: CcsInternalStateFactory,
    private val uiStateFactory: UiStateFactory,
    private val viewEffectsFactory: ViewEffectsFactory
) : ViewModel() {

    /**
     * The single source of truth; EMPTY works as a marker that uiState filters out, so any state
     * equal to EMPTY is never rendered.
     */
    private val internalState = MutableStateFlow(InternalState.EMPTY)

    /**
     * No replay is set, so an effect emitted while nothing collects is lost rather than delivered
     * later.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()

    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    /**
     * Lazily starts the upstream on the first subscriber and then keeps it running for the
     * lifetime of viewModelScope.
     */
    val uiState: StateFlow<UiState> =
        internalState
            .filter { it != InternalState.EMPTY }
            .map {
                uiStateFactory.create(it)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = UiState.EMPTY
            )

    init {
        // The factory observes the same flow this coroutine writes to, so every write here goes
        // back into the factory as new input.
        viewModelScope.launch {
            ccsInternalStateFactory
                .from(
                    input = internalState,
                    maxAllowedCcs = MAX_CCS
                )
                .onEach { internalState ->
                    if (internalState.maxLimitReached) {
                        // This fires for each derived state that has maxLimitReached set, so a
                        // repeated flag shows the warning again.
                        emitEffect(viewEffectsFactory.tooManyCcs())
                    }
                }
                .collect { state ->
                    internalState.update { current -> if (current.query == state.query) state else current }
                }
        }
    }

    fun init(
        currentCcs: List<UserWithRoles>,
        currentUser: UserWithRoles,
        lightAgentEmailCcsAllowed: Boolean,
        agentEmailCcsBecomeFollowers: Boolean,
        currentFollowers: List<UserWithRoles>
    ) {
        // This resets the session: originalCcs keeps a snapshot of the starting CCs, and the query
        // and search results are cleared, so the factory starts from a clean query.
        internalState.value = internalState.value.copy(
            currentCcs = currentCcs,
            originalCcs = currentCcs,
            query = "",
            loading = false,
            currentUser = currentUser,
            userResults = InternalState.UserResults.NotLoaded,
            lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed,
            maxLimitReached = false,
            agentEmailCcsBecomeFollowers = agentEmailCcsBecomeFollowers,
            currentFollowers = currentFollowers
        )
    }

    fun onViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.QueryChange -> {
                // Only the query changes here; any new search results come back through the
                // factory collector in init.
                internalState.value = internalState.value.copy(query = viewAction.query)
            }

            is ViewAction.AddUser -> onAddUser(viewAction.user)

            is ViewAction.CcMeClicked -> addUser(internalState.value.currentUser)

            is ViewAction.OkClicked -> onOkClicked()

            is ViewAction.RemoveUser -> onRemoveUser(viewAction.user)
        }
    }

    private fun onAddUser(user: UiState.UserItem) {
        // NotLoaded throws IllegalStateException, because a user can only be picked from loaded
        // search results.
        when (val userResults = internalState.value.userResults) {
            InternalState.UserResults.NotLoaded ->
                error("Cannot retrieve $user when users not loaded")
            is InternalState.UserResults.Success -> {
                // Finds the full UserWithRoles by id; first throws NoSuchElementException if no
                // result has that id.
                userResults.users.first { it.user.id == user.id }
                    .run { addUser(this) }
            }
        }
    }

    private fun onRemoveUser(user: UiState.UserItem) {
        val state = internalState.value
        // Throws NoSuchElementException if the id is not among the current CCs; list minus removes
        // only the first equal element.
        val userToRemove = state.currentCcs.first { it.user.id == user.id }
        internalState.value = state.copy(
            currentCcs = state.currentCcs - userToRemove
        )
    }

    private fun addUser(userWithRoles: UserWithRoles) {
        val state = internalState.value
        // Duplicates are detected by UserWithRoles equality, so clicking CC me twice adds the user
        // once. Adding also clears the query, which returns the view from search results.
        if (userWithRoles !in state.currentCcs) {
            internalState.value = state.copy(currentCcs = state.currentCcs + userWithRoles, query = "")
        }
    }

    private fun onOkClicked() {
        // The CC effect is always sent; the followers effect is sent only when the factory returns
        // one, so it is never null.
        emitEffect(viewEffectsFactory.ccs(internalState.value))
        viewEffectsFactory.followers(internalState.value)?.let(::emitEffect)
    }

    private fun emitEffect(effect: ViewEffect) {
        // emit suspends, so each effect is launched in its own coroutine to let non-suspending
        // callers send it.
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    data class InternalState(
        val currentCcs: List<UserWithRoles>,
        val originalCcs: List<UserWithRoles>,
        val query: String,
        val loading: Boolean,
        val currentUser: UserWithRoles,
        val userResults: UserResults,
        val lightAgentEmailCcsAllowed: Boolean,
        val maxLimitReached: Boolean,
        val agentEmailCcsBecomeFollowers: Boolean,
        val currentFollowers: List<UserWithRoles>
    ) {
        /**
         * NotLoaded means no search has completed yet; Success holds the users found for the
         * current query.
         */
        sealed class UserResults {
            object NotLoaded : UserResults()

            data class Success(val users: List<UserWithRoles>) : UserResults()
        }

        companion object {
            val EMPTY = InternalState(
                currentCcs = emptyList(),
                originalCcs = emptyList(),
                query = "",
                loading = false,
                currentUser = emptyUserWithRoles,
                userResults = UserResults.NotLoaded,
                lightAgentEmailCcsAllowed = false,
                maxLimitReached = false,
                agentEmailCcsBecomeFollowers = false,
                currentFollowers = emptyList()
            )
        }
    }

    sealed class ViewAction {
        data class QueryChange(val query: String) : ViewAction()

        data class AddUser(val user: UiState.UserItem) : ViewAction()

        object CcMeClicked : ViewAction()

        object OkClicked : ViewAction()

        data class RemoveUser(val user: UiState.UserItem) : ViewAction()
    }

    data class UiState(
        val query: String,
        val loading: Boolean,
        val ccByMeEnabled: Boolean,
        val contentState: ContentState,
        val okEnabled: Boolean
    ) {
        data class UserItem(
            val id: Long,
            val selected: Boolean,
            val displayName: String,
            val avatarData: AvatarData,
            val secondaryLabel: String
        )

        /**
         * The screen shows one of three things: nothing, search results (or a not-found message
         * for the query), or the current CC list.
         */
        sealed class ContentState {
            object Empty : ContentState()

            sealed class SearchResult : ContentState() {
                data class UserNotFound(val query: String) : SearchResult()

                data class Result(val users: List<UserItem>) : SearchResult()
            }

            data class CurrentCcs(val users: List<UserItem>) : ContentState()
        }

        companion object {
            val EMPTY = UiState(
                query = "",
                loading = false,
                ccByMeEnabled = false,
                contentState = ContentState.Empty,
                okEnabled = false
            )
        }
    }

    /**
     * These effects are one-off events for the host: set the chosen CCs, set the followers, or
     * warn that the CC limit was reached.
     */
    sealed class ViewEffect {
        data class SetCcs(val users: List<UserWithRoles>) : ViewEffect()

        data class SetFollowers(val users: List<UserWithRoles>) : ViewEffect()

        object ShowMaxCcsWarning : ViewEffect()
    }

    private companion object {
        @Deprecated(
            message = "Create CCs Feature is deprecated \n\n" +
                    "Please use CCs Watchers Feature"
        )
        /**
         * This limit is passed to the factory, which decides when maxLimitReached is set.
         */
        const val MAX_CCS = 99
    }
}
