/*
 * Holds the state of a dialog for picking users by id, and lets the screen read it as a derived UI
 * state. View actions change a single MutableStateFlow of internal state, and a UI state flow is
 * built from it together with the fixed components state. In init, three coroutines each watch one
 * part of that state: the autocomplete query starts user searches, the selected id set fetches the
 * chosen users, and the selected count shows a warning at the limit. Their results are written
 * back into the same state. OK and dismiss both navigate up through the router, and OK also
 * returns the selected ids.
 */
package com.zendesk.usersdialog.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.android.navigation.Router
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.usersdialog.internal.data.AutocompleteUsersRequestHandler
import com.zendesk.usersdialog.internal.model.AutocompleteUsersResult
import com.zendesk.usersdialog.internal.model.UiStateFactory
import com.zendesk.usersdialog.internal.model.UsersDialogUiState
import com.zendesk.usersdialog.internal.model.UsersDialogViewAction
import com.zendesk.usersdialog.internal.model.UsersDialogViewEffect
import com.zendesk.usersdialog.model.DialogUser
import com.zendesk.usersdialog.model.DialogUsersSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

internal class UsersDialogViewModel @AssistedInject constructor(
    @Assisted
    input: Destination.UsersDialog<out DialogUserId>,
    initialStateFactory: DialogInitialStateFactory,
    componentsStateFactory: DialogComponentsStateFactory,
    usersSourceFactory: DialogUsersSourceFactory,
    private val router: Router,
    internal val autocompleteRequestHandler: AutocompleteUsersRequestHandler,
    internal val uiStateFactory: UiStateFactory,
) : ViewModel() {

    /**
     * All three factories get the same destination, so the initial state, the components state and
     * the users source are all set up for the same dialog.
     */
    private val initialState = initialStateFactory.create(
        destination = input
    )

    internal val componentsState = componentsStateFactory.create(
        destination = input
    )

    internal val usersSource: DialogUsersSource<DialogUserId> = usersSourceFactory.create<DialogUserId>(
        destination = input
    )

    internal val maxUsersLimit = initialState.maxUsersLimit

    /**
     * There is no replay buffer, so an effect sent while nothing is collecting is dropped rather
     * than queued.
     */
    private val _effects: MutableSharedFlow<UsersDialogViewEffect> = MutableSharedFlow()

    private val effects: SharedFlow<UsersDialogViewEffect> = _effects
        .asSharedFlow()

    private val internalState = MutableStateFlow(
        initialState
    )

    /**
     * Lazily starts the mapping on the first subscriber and keeps it running for the whole
     * viewModelScope. The initialValue is built from initialState, so a reader gets a complete
     * state before any mapping has run.
     */
    private val uiState: StateFlow<UsersDialogUiState> = internalState
        .map { internalState ->
            uiStateFactory.create(
                internalState = internalState,
                componentsState = componentsState
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = uiStateFactory.create(
                internalState = initialState,
                componentsState = componentsState
            )
        )

    init {

        viewModelScope.launch {
            // The coroutine writes search results back into internalState, which runs this
            // pipeline again. distinctUntilChanged on the derived query stops those writes from
            // starting a new identical request. transformLatest cancels an older request as soon
            // as the query changes.
            internalState
                .map { internalState ->
                    internalState.createUsersQuery()
                }
                .distinctUntilChanged()
                .transformLatest { autocompleteRequest ->
                    emitAll(
                        autocompleteRequestHandler.handle(
                            usersSource = usersSource,
                            request = autocompleteRequest
                        )
                    )
                }
                .collect { autocompleteUsersState ->
                    internalState.update {
                        it.copy(
                            autocompleteUsersResult = autocompleteUsersState
                        )
                    }
                }
        }

        viewModelScope.launch {
            // Only a change in the selected count gets through. With a limit of 5, going from 4 to
            // 5 shows the warning, and so does going 5 to 4 and back to 5. Editing the query at 5
            // does not show it again. A starting selection already at or over the limit shows it
            // once at startup.
            internalState
                .map { internalState ->
                    internalState.usersIds
                }
                .filterNotNull()
                .map { usersIds ->
                    usersIds.size
                }.distinctUntilChanged()
                .collect {
                    if (it >= maxUsersLimit) {
                        emitEffect(
                            UsersDialogViewEffect.ShowMaxUsersWarning
                        )
                    }
                }
        }

        viewModelScope.launch {
            // When the id set changes, the users for it are fetched again and any older fetch is
            // cancelled. The collector's own write to users leaves usersIds unchanged, so
            // distinctUntilChanged stops it from fetching again.
            internalState
                .map { internalState ->
                    internalState.usersIds
                }
                .distinctUntilChanged()
                .transformLatest { userIds ->
                    emitAll(
                        usersSource.fetchUsers(
                            userIds = userIds.toList()
                        )
                    )
                }.collect { usersFetchingResult ->
                    internalState.update {
                        it.copy(
                            users = usersFetchingResult
                        )
                    }
                }
        }
    }

    fun getEffects(): SharedFlow<UsersDialogViewEffect> = effects

    fun getUiState(): StateFlow<UsersDialogUiState> = uiState

    fun onViewAction(viewAction: UsersDialogViewAction) {
        when (viewAction) {
            is UsersDialogViewAction.QueryChange -> internalState.update {
                it.copy(
                    autocompleteQuery = viewAction.query
                )
            }

            is UsersDialogViewAction.AddUser -> addUser(
                viewAction.id
            )

            is UsersDialogViewAction.RemoveUser -> removeUser(
                viewAction.id
            )

            UsersDialogViewAction.OkClicked -> onOkClicked()
            UsersDialogViewAction.AddMeClicked -> addCurrentUser()
            // Dismissing navigates up without a result. OK is the only action that returns the
            // selection.
            UsersDialogViewAction.DialogDismissed -> viewModelScope.launch {
                router.navigateUp()
            }
        }
    }

    private fun addCurrentUser() {
        // If there is no current user id, nothing changes.
        val currentUserId = internalState.value.currentUserId ?: return

        addUser(
            id = currentUserId
        )
    }

    private fun removeUser(id: DialogUserId) {
        // Removing an id that is not in the set leaves the set as it was.
        internalState.update {
            it.copy(
                usersIds = it.usersIds - id
            )
        }
    }


    private fun addUser(id: DialogUserId) {
        // usersIds is a Set, so adding an id that is already there (for example {a, b} + b) keeps
        // {a, b}, but the query is still cleared.
        internalState.update {
            it.copy(
                usersIds = it.usersIds + id,
                autocompleteQuery = ""
            )
        }
    }

    private fun onOkClicked() {
        // The ids are read before the coroutine launches, so the result holds the selection at the
        // moment of the click.
        val result = NavigationResult.Present(
            data = internalState.value.usersIds.toList()
        )

        viewModelScope.launch {
            router.navigateUp(
                result = result
            )
        }
    }

    internal fun emitEffect(effect: UsersDialogViewEffect) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    /**
     * The single source of truth for the dialog. The view actions write usersIds and
     * autocompleteQuery. The init coroutines write users and autocompleteUsersResult from the
     * fetch and search results.
     */
    data class InternalState<Id : DialogUserId>(
        val maxUsersLimit: Int,
        val usersIds: Set<Id>,
        val users: DataSourceState<List<DialogUser<Id>>, FetchingError>,
        val autocompleteQuery: String,
        val currentUserId: Id?,
        val autocompleteUsersResult: AutocompleteUsersResult,
    )
}
