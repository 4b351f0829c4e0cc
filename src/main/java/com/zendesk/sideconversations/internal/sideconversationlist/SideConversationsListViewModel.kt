/*
 * Drives the side conversations list screen for one parent ticket. One mutable internal state
 * holds the ticket id, a refresh counter and the latest results of two fetcher data sources, and a
 * mapped StateFlow turns that state into UI state through the factory. Two coroutines started in
 * init each watch the id and counter, restart their data source when either changes, and write
 * results back into the shared state. The UI sends ViewActions to onViewAction, which refreshes,
 * navigates through the router, or emits a one-off ViewEffect when the selected conversation's
 * channel is not active.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.Router
import com.zendesk.repository.fetcher.Fetcher
import com.zendesk.repository.fetcher.dataSource
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.isActive
import com.zendesk.sideconversations.internal.data.TicketStreamDefinition
import com.zendesk.sideconversations.internal.sideconversationlist.analytics.SideConversationsListAnalytics
import com.zendesk.sideconversations.internal.sideconversationlist.data.SideConversationListStreamDefinition
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListInternalState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListUiState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListUiStateFactory
import com.zendesk.sideconversations.model.SideConversationId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SideConversationsListViewModel @Inject constructor(
    private val uiStateFactory: SideConversationsListUiStateFactory,
    private val fetcher: Fetcher,
    private val router: Router,
    ticketStreamDefinition: TicketStreamDefinition,
    sideConversationListStreamDefinition: SideConversationListStreamDefinition,
    viewModelInput: SideConversationsListViewModelInput,
    analytics: SideConversationsListAnalytics
) : ViewModel() {

    /**
     * Only the ticket id comes from the input; every other field keeps the default of
     * SideConversationsListInternalState until the streams in init deliver data.
     */
    private val initialState = SideConversationsListInternalState(
        parentTicketId = viewModelInput.ticketId
    )

    private val internalState = MutableStateFlow(initialState)

    /**
     * The initial value is built from initialState, so collectors get a state at once. Upstream
     * mapping stays active for 5000 ms after the last collector leaves. distinctUntilChanged drops
     * factory results equal to the previous one.
     */
    val uiState: StateFlow<SideConversationsListUiState> =
        internalState
            .map { uiStateFactory.create(it) }
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                uiStateFactory.create(initialState)
            )

    /**
     * There is no replay or extra buffer, so an effect emitted while nothing collects is lost, and
     * emit waits for active collectors to take it.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    /**
     * Analytics fire once per ViewModel instance, not on each refresh.
     */
    init {
        analytics.trackSideConversationsListViewed()
        viewModelScope.launch {
            // Pairing the id with refreshCounter before deduplicating means writes to
            // parentTicketData or the list never restart the fetch. Only a new id or a counter
            // bump gets through. Example: a refresh takes the counter from 0 to 1 and yields the
            // same id again. transformLatest treats that as new, cancels the running dataSource
            // and collects a fresh one.
            internalState
                .map { state -> state.parentTicketId to state.refreshCounter }
                .distinctUntilChanged()
                .map { (parentTicketId, _) -> parentTicketId }
                .transformLatest { parentTicketId ->
                    emitAll(
                        fetcher.dataSource(
                            definition = ticketStreamDefinition,
                            input = parentTicketId
                        )
                    )
                }.collect { newDataState ->
                    internalState.update { currentState ->
                        currentState.copy(parentTicketData = newDataState)
                    }
                }
        }

        // This uses the same restart rule for the list stream. Each collector writes a different
        // field through update, which applies changes atomically, so neither overwrites the
        // other's result.
        viewModelScope.launch {
            internalState
                .map { state -> state.parentTicketId to state.refreshCounter }
                .distinctUntilChanged()
                .map { (parentTicketId, _) -> parentTicketId }
                .transformLatest { parentTicketId ->
                    emitAll(
                        fetcher.dataSource(
                            definition = sideConversationListStreamDefinition,
                            input = parentTicketId
                        )
                    )
                }.collect { newDataState ->
                    internalState.update { currentState ->
                        currentState.copy(sideConversationsList = newDataState)
                    }
                }
        }
    }

    // Clears loaded data and bumps the counter so both data streams restart.
    private fun onRefresh() {
        // Until the restarted streams emit, the UI factory receives null for both data fields.
        internalState.update { state ->
            state.copy(
                parentTicketData = null,
                sideConversationsList = null,
                refreshCounter = state.refreshCounter + 1
            )
        }
    }

    /**
     * An active channel opens the details screen in EDIT mode. Any other channel only emits the
     * disabled-conversation effect. Both paths run in a viewModelScope coroutine.
     */
    private fun onSideConversationSelected(id: SideConversationId, channel: SideConversationChannel) {
        viewModelScope.launch {
            if (channel.isActive()) {
                // The id is read from the state at selection time, not captured earlier.
                val parentTicketId = internalState.value.parentTicketId
                router.navigate(
                    Destination.SideConversationDetails.create(
                        ticketId = parentTicketId.ticketId,
                        mode = Destination.SideConversationDetails.Mode.EDIT,
                        sideConversationId = id.sideConversationId
                    )
                )
            } else {
                _effects.emit(
                    ViewEffect.DisplayMessageForDisabledConversation
                )
            }
        }
    }

    /**
     * This is the single entry point for UI input. Because ViewAction is sealed, a new subclass
     * needs a branch here.
     */
    fun onViewAction(action: ViewAction) {
        when (action) {
            ViewAction.OnRefresh ->
                onRefresh()

            ViewAction.BackButtonClicked -> {
                viewModelScope.launch {
                    router.navigateUp()
                }
            }

            is ViewAction.OnSideConversationSelected ->
                onSideConversationSelected(action.id, action.channel)
        }
    }

    /**
     * Effects are one-off events delivered through effects, not kept in uiState.
     */
    sealed class ViewEffect {

        data object DisplayMessageForDisabledConversation : ViewEffect()
    }

    sealed class ViewAction {

        data object OnRefresh : ViewAction()

        data class OnSideConversationSelected(
            val id: SideConversationId,
            val channel: SideConversationChannel
        ) : ViewAction()

        data object BackButtonClicked : ViewAction()
    }
}
