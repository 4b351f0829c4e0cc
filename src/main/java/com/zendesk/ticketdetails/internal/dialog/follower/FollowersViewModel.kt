/*
 * Holds the state of a dialog for choosing followers, turns view actions into state changes, and
 * reports the final list. A private MutableStateFlow of InternalState is the one source of truth.
 * uiState renders each non-EMPTY value through UiStateFactory. A coroutine started at construction
 * passes that same flow to FollowersInternalStateFactory and writes its output back. init(...)
 * should run before AddUser or FollowByMeClicked, since those read userResults and currentUser.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.avatar.AvatarData
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.utils.emptyUserWithRoles
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FollowersViewModel @Inject constructor(
    private val uiStateFactory: UiStateFactory,
    private val stateFactory: FollowersInternalStateFactory
) : ViewModel() {

    private val internalState = MutableStateFlow(InternalState.EMPTY)

    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    /**
     * The filter keeps the view on UiState.EMPTY until the state first differs from
     * InternalState.EMPTY. Lazily starts the mapping at the first subscriber and keeps it running
     * afterwards.
     */
    val uiState: StateFlow<UiState> = internalState
        .filter { it != InternalState.EMPTY }
        .map { uiStateFactory.create(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, UiState.EMPTY)

    init {
        viewModelScope.launch {
            // The factory gets the flow itself, so each state written here is fed back into it. A
            // produced state is applied only if its query still matches the current one. For
            // example, a state built for "an" that arrives after the user typed "ann" is dropped,
            // so stale results never overwrite newer input.
            stateFactory.from(internalState)
                .collect { state -> internalState.update { current -> if (current.query == state.query) state else current } }
        }
    }

    fun init(
        currentFollowers: List<UserWithRoles>,
        currentUserWithRoles: UserWithRoles
    ) {
        // Clears the query and seeds userResults with the current followers. This lets AddUser
        // look up ids before any search result has arrived.
        internalState.value = internalState.value.copy(
            currentFollowers = currentFollowers,
            query = "",
            loading = false,
            userResults = InternalState.UserResults.Success(currentFollowers),
            currentUser = currentUserWithRoles
        )
    }

    fun onViewAction(viewAction: ViewAction) {
        // QueryChange only stores the text; matching users arrive later through the collector
        // started in init.
        when (viewAction) {
            is ViewAction.QueryChange -> internalState.value = internalState.value.copy(query = viewAction.query)
            is ViewAction.AddUser -> onAddUser(viewAction.userId)
            is ViewAction.RemoveUser -> onRemoveUser(viewAction.userId)
            is ViewAction.OkClicked -> onOkClicked()
            is ViewAction.FollowByMeClicked -> onFollowByMeClicked()
        }
    }

    private fun onAddUser(userId: Long) {
        val value = internalState.value
        // getUser throws if results are NotLoaded or the id is absent, so the id must come from
        // the current userResults.
        val addedUser = value.userResults.getUser(userId)
        // Equality is the data-class equality of UserWithRoles, so adding someone already
        // following changes nothing. A new follower goes to the front, and the query is cleared.
        if (!value.currentFollowers.contains(addedUser)) {
            internalState.value = value.copy(
                currentFollowers = listOf(addedUser) + value.currentFollowers,
                query = ""
            )
        }
    }

    private fun InternalState.UserResults.getUser(userId: Long): UserWithRoles {
        val success = when (this) {
            InternalState.UserResults.NotLoaded -> error("Cannot retrieve $userId when users not loaded")
            is InternalState.UserResults.Success -> this
        }
        return success.users.find { it.user.id == userId }
            ?: error("Cannot add user with id: $userId. User not found in collection: ${success.users.map { it.user.id }}")
    }

    private fun onRemoveUser(userId: Long) {
        val value = internalState.value
        // first throws NoSuchElementException when no follower has this id. The minus on the next
        // line removes only the first equal element.
        val removedUser = internalState.value.currentFollowers.first { it.user.id == userId }
        val updatedUsers = value.currentFollowers - removedUser
        internalState.value = value.copy(
            currentFollowers = updatedUsers
        )
    }

    private fun onOkClicked() {
        // The list is read when the coroutine runs. emit on a MutableSharedFlow with no replay
        // delivers only to collectors present at that moment.
        viewModelScope.launch {
            _effects.emit(
                ViewEffect.SetFollowers(
                    internalState.value.currentFollowers
                )
            )
        }
    }

    private fun onFollowByMeClicked() {
        val value = internalState.value
        // Appends currentUser at the end, unlike AddUser, which prepends and checks for
        // duplicates.
        val currentFollowers = value.currentFollowers + value.currentUser
        internalState.value = value.copy(
            currentFollowers = currentFollowers
        )
    }

    sealed class ViewAction {
        data class QueryChange(val query: String) : ViewAction()
        data class AddUser(val userId: Long) : ViewAction()
        data class RemoveUser(val userId: Long) : ViewAction()
        object OkClicked : ViewAction()
        object FollowByMeClicked : ViewAction()
    }

    sealed class ViewEffect {
        data class SetFollowers(val users: List<UserWithRoles>) : ViewEffect()
    }

    /**
     * Internal state.
     *
     * See [FollowersInternalStateFactory] for how state is created.
     */
    internal data class InternalState(
        val currentFollowers: List<UserWithRoles>,
        val query: String,
        val loading: Boolean,
        val userResults: UserResults,
        val currentUser: UserWithRoles
    ) {
        internal companion object {
            /**
             * EMPTY doubles as the marker that uiState filters out by equality, so a state equal
             * to it is never rendered.
             */
            val EMPTY = InternalState(
                currentFollowers = listOf(),
                query = "",
                loading = false,
                userResults = UserResults.NotLoaded,
                currentUser = emptyUserWithRoles
            )
        }

        /**
         * NotLoaded means no user list is available yet; Success holds the users that AddUser may
         * pick from.
         */
        internal sealed class UserResults {
            internal object NotLoaded : UserResults()
            internal data class Success(val users: List<UserWithRoles>) : UserResults()
        }
    }

    /**
     * Representation of the state that the view should render.
     */
    internal data class UiState(
        val query: String,
        val loading: Boolean,
        val contentState: ContentState,
        val followByMeEnabled: Boolean
    ) {
        internal companion object {
            val EMPTY = UiState(
                query = "",
                loading = false,
                contentState = ContentState.Empty,
                followByMeEnabled = false
            )
        }

        /**
         * The view shows either nothing, the current followers, or a search outcome, which is
         * either matching users or a not-found case.
         */
        internal sealed class ContentState {
            internal object Empty : ContentState()
            internal data class CurrentFollowers(
                val users: List<UserItem>
            ) : ContentState()

            internal sealed class SearchResult : ContentState() {
                internal data class Result(
                    val users: List<UserItem>
                ) : SearchResult()

                internal data class UserNotFound(val query: String) : SearchResult()
            }
        }

        internal data class UserItem(
            val id: Long,
            val selected: Boolean,
            val displayName: String,
            val avatarData: AvatarData,
            val secondaryLabel: String
        )
    }
}
