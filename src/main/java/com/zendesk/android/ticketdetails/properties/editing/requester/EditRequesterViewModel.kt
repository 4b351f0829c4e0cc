/*
 * Backs a dialog for choosing a ticket requester by searching users. Every input (create
 * permission, current requester, query text, connectivity) lives in one InputsState flow. That
 * flow is reduced to a Model, and each distinct model becomes a stream of ViewState values exposed
 * as viewState. User actions arrive through onViewAction, which either edits the inputs or emits
 * one-shot ViewEffect values such as selecting a user or closing the dialog.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.analytics.Analytics
import com.zendesk.android.ticketdetails.properties.editing.SearchItem
import com.zendesk.android.ticketdetails.properties.editing.SearchResult
import com.zendesk.android.user.model.UserInfo
import com.zendesk.base.network.NetworkStateProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class EditRequesterViewModel @Inject constructor(
    private val classifier: SearchInputClassifier,
    private val networkStateProvider: NetworkStateProvider,
    private val searchUsersRepository: SearchUsersRepository,
    internal val searchItemsFactory: EditRequesterSearchItemsFactory,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Single source of truth for the screen. It starts connected with a blank query and no
     * requester, so the first model is NoQuery(null) until init or the network flow changes it.
     */
    internal val inputsState = MutableStateFlow(
        InputsState(
            canCreateUsers = false,
            currentRequester = null,
            query = "",
            isConnected = true,
        )
    )

    init {
        viewModelScope.launch {
            // Keeps isConnected in step with the network for the life of the view model. Copying
            // the current value preserves the other inputs.
            networkStateProvider.isInternetConnectionAvailable().collect {
                inputsState.value = inputsState.value.copy(
                    isConnected = it
                )
            }
        }
    }

    /**
     * Has no replay, so an effect emitted while nothing collects effects is not kept.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()

    /**
     * The destructuring follows the declaration order of InputsState, so reordering its fields
     * would silently swap these values. Connectivity is checked first, so a typed query while
     * offline still yields NoConnection.
     */
    private val model = inputsState.map { (canCreateUsers, currentRequester, query, isConnected) ->
        when {
            !isConnected -> Model.NoConnection(query)
            // A query of only whitespace counts as blank. NoQuery holds just the requester, so
            // distinctUntilChanged drops repeats: toggling canCreateUsers with an empty query
            // emits nothing new.
            query.isBlank() -> Model.NoQuery(currentRequester)
            else -> Model.SearchUsers(query, currentRequester, canCreateUsers)
        }
    }.distinctUntilChanged()

    val effects: Flow<ViewEffect> = _effects

    /**
     * transformLatest cancels the flow of the previous model when a new one arrives, so an older
     * search cannot overwrite the state of a newer query. Sharing starts lazily, so until the
     * first collector, viewState.value stays at the empty Loaded initial value.
     */
    val viewState: StateFlow<ViewState> = model.transformLatest {
        emitAll(
            when (it) {
                is Model.NoConnection -> {
                    flowOf(
                        ViewState(
                            query = it.query,
                            listState = ViewState.ListState.NoConnection
                        )
                    )
                }

                is Model.NoQuery -> {
                    // With no query, the list shows only the current requester marked as selected,
                    // or is empty when there is none.
                    val items = listOfNotNull(
                        it.currentRequester?.let { user ->
                            SearchItem.UserItem(
                                user,
                                user.email,
                                user.phone,
                                "",
                                isSelected = true
                            )
                        }
                    )
                    flowOf(
                        ViewState(
                            query = it.query,
                            listState = ViewState.ListState.Loaded(items)
                        )
                    )
                }

                is Model.SearchUsers -> getUsers(it.query).map { list ->
                    searchItemsFactory.getListItems(
                        list,
                        it.query,
                        it.currentRequester,
                        it.canCreateUsers
                    )
                }.map { list ->
                    ViewState(
                        query = it.query,
                        listState = ViewState.ListState.Loaded(list)
                    )
                }
                    .onStart {
                        // Each new query first passes through Loading and then Loaded once the
                        // search returns.
                        emit(
                            ViewState(
                                query = it.query,
                                listState = ViewState.ListState.Loading
                            )
                        )
                    }
            }.cancellable()
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ViewState(
            query = inputsState.value.query,
            listState = ViewState.ListState.Loaded(listOf())
        )
    )

    /**
     * Supplies the requester and create permission. The query and connectivity already in the
     * inputs are kept.
     */
    fun init(currentRequester: UserInfo?, canCreateUsers: Boolean) {
        inputsState.value = inputsState.value.copy(
            canCreateUsers = canCreateUsers,
            currentRequester = currentRequester
        )
    }

    fun onViewAction(action: ViewAction) {
        // A new query only updates the inputs; the search itself is run by the viewState pipeline.
        when (action) {
            is ViewAction.NewQuery -> inputsState.value = inputsState.value.copy(query = action.query)
            is ViewAction.ItemSelected -> {
                // Adding a user uses the current query from the inputs, not text carried by the
                // action.
                when (val searchResult = action.searchResult) {
                    is SearchResult.UserItem -> selectUser(searchResult.user)

                    is SearchResult.AddUserItem -> createAndSelectUser(
                        inputsState.value.query,
                        EditRequesterAnalytics.UserAddInitiator.BUTTON
                    )
                }
            }

            // Clearing the query moves the model to NoQuery and also tells the view to clear its
            // text field.
            ViewAction.ClearInput -> {
                inputsState.value = inputsState.value.copy(query = "")
                emitEffect(ViewEffect.ClearInput)
            }

            ViewAction.ActionDoneClicked -> {
                onDoneClicked()
            }

            ViewAction.CancelClicked -> emitEffect(ViewEffect.CloseDialog)
        }
    }

    /**
     * Runs one repository search for the given query and emits its list. It is started for each
     * SearchUsers model and cancelled along with it.
     */
    internal fun getUsers(query: String): Flow<List<UserInfo>> = flowOf(query)
        .debounce(300L)
        .map {
            searchUsersRepository.searchUsers(it)
        }

    /**
     * Treats the return key as choosing the first list row. A user row selects that user and an
     * add row creates one from the query. Any other row, an empty list, Loading or NoConnection
     * does nothing.
     */
    private fun onDoneClicked() {
        when (val state = viewState.value.listState) {
            ViewState.ListState.Loading,
            ViewState.ListState.NoConnection -> {
                // NOOP
            }

            is ViewState.ListState.Loaded -> {
                state.items.firstOrNull()?.let {
                    when (it) {
                        is SearchItem.UserItem -> selectUser(it.user)
                        is SearchItem.AddUserItem -> createAndSelectUser(
                            inputsState.value.query,
                            EditRequesterAnalytics.UserAddInitiator.RETURN_KEY
                        )

                        else -> {
                            // NOOP
                        }
                    }
                }
            }
        }
    }

    private fun selectUser(user: UserInfo) {
        emitEffect(ViewEffect.SelectUser(user))
    }

    private fun createAndSelectUser(
        query: String,
        initiator: EditRequesterAnalytics.UserAddInitiator
    ) {
        // Nothing is selected when the query cannot be turned into a user.
        createUserFromInput(query, initiator)?.let {
            selectUser(it)
        }
    }

    private fun createUserFromInput(
        input: String,
        initiator: EditRequesterAnalytics.UserAddInitiator
    ): UserInfo? {
        // Plain text yields null, so no user is created or tracked. For email and phone, the
        // analytics event is sent whatever the repository returns, including null.
        return when (classifier.classify(input)) {
            SearchInputClassifier.InputType.EMAIL -> {
                searchUsersRepository.getUserFromEmail(input).also {
                    analytics.trackEvent(
                        EditRequesterAnalytics.createUserAddedEvent(
                            initiator,
                            EditRequesterAnalytics.AddUserMethod.EMAIL
                        )
                    )
                }
            }

            SearchInputClassifier.InputType.PHONE_NUMBER -> {
                searchUsersRepository.getUserFromPhoneNumber(input).also {
                    analytics.trackEvent(
                        EditRequesterAnalytics.createUserAddedEvent(
                            initiator,
                            EditRequesterAnalytics.AddUserMethod.PHONE
                        )
                    )
                }
            }

            SearchInputClassifier.InputType.TEXT -> null
        }
    }

    private fun emitEffect(effect: ViewEffect) {
        // Launched in viewModelScope because emit is a suspending call.
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }

    data class ViewState(
        val query: String,
        val listState: ListState,
    ) {
        sealed class ListState {
            object Loading : ListState()
            object NoConnection : ListState()
            data class Loaded(val items: List<SearchItem>) : ListState()
        }
    }

    sealed class ViewAction {
        data class NewQuery(val query: String) : ViewAction()
        data class ItemSelected(val searchResult: SearchResult) : ViewAction()
        object ClearInput : ViewAction()
        object ActionDoneClicked : ViewAction()
        object CancelClicked : ViewAction()
    }

    sealed class ViewEffect {
        object CloseDialog : ViewEffect()
        object ClearInput : ViewEffect()
        data class SelectUser(val user: UserInfo) : ViewEffect()
    }

    internal data class InputsState(
        val canCreateUsers: Boolean,
        val currentRequester: UserInfo?,
        val query: String,
        val isConnected: Boolean,
    )

    /**
     * Internal reduction of the inputs. Each case keeps only the fields it needs, which lets
     * distinctUntilChanged skip updates that do not matter to that case.
     */
    private sealed class Model {
        abstract val query: String
        data class NoQuery(val currentRequester: UserInfo?) : Model() {
            override val query = ""
        }

        data class SearchUsers(
            override val query: String,
            val currentRequester: UserInfo?,
            val canCreateUsers: Boolean,
        ) : Model()

        data class NoConnection(override val query: String) : Model()
    }
}
