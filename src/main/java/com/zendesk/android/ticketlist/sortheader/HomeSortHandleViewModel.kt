/*
 * Drives the sort handle shown above the home ticket list. The UI sends ViewAction values to
 * onViewAction. New list data sets the current view type and feeds one of two data providers, and
 * scroll positions go to both. The view type picks which provider backs state. A click on the
 * header whose id matches state raises an OpenSort effect, which the UI clears by sending
 * EffectHandled.
 */
package com.zendesk.android.ticketlist.sortheader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zendesk.android.api.tickets.SortOrder as TSortOrder
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption
import com.zendesk.android.api.tickets.grouping.ViewGroupOption
import com.zendesk.android.api.tickets.grouping.ViewType
import com.zendesk.android.util.TicketListUtil
import com.zendesk.api2.model.ModelIdentifier
import com.zendesk.api2.model.ticket.SuspendedTicket
import com.zendesk.api2.model.ticket.Ticket
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class HomeSortHandleViewModel @Inject constructor(
    private val ticketSortHandleDataProvider: SortHandleDataProvider<Ticket, ViewGroupOption>,
    private val suspendedSortHandleDataProvider: SortHandleDataProvider<SuspendedTicket, SuspendedViewGroupOption>,
) : ViewModel() {

    /**
     * This starts as VIEW, so the ticket provider backs state until new data names another view
     * type.
     */
    private val viewTypeFlow: MutableStateFlow<ViewType> = MutableStateFlow(ViewType.VIEW)

    private val sortHandleData = viewTypeFlow
        .transformLatest { viewType ->
            val dataFlow = when (viewType) {
                ViewType.SUSPENDED_VIEW -> suspendedSortHandleDataProvider.data
                else -> ticketSortHandleDataProvider.data
            }
            emitAll(dataFlow)
        }

    val state: LiveData<SortHandleState> =
        combine(sortHandleData, viewTypeFlow) { sortHandleData, viewType ->
            SortHandleState.Available(
                id = sortHandleData.id,
                title = sortHandleData.title,
                sortOrder = when (TicketListUtil.getViewSortOrderPref(viewType)) {
                    TSortOrder.ASCENDING -> SortOrder.ASCENDING
                    TSortOrder.DESCENDING -> SortOrder.DESCENDING
                }
            )
        }
            .stateIn(
                viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = SortHandleState.Empty,
            )
            .asLiveData()

    private val mutableEffects = MutableLiveData<ViewEffect>()
    val effects: LiveData<ViewEffect> = mutableEffects

    fun onViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.EffectHandled -> {
                // The effect is cleared only if the handled effect is still the current one, so a
                // newer effect set in the meantime is not lost.
                if (mutableEffects.value == viewAction.effect) {
                    mutableEffects.value = null
                }
            }
            is ViewAction.FirstVisibleTicketChanged -> {
                // Both providers get the position, whichever view type is active.
                ticketSortHandleDataProvider.onFirstVisibleItemChanged(viewAction.position)
                suspendedSortHandleDataProvider.onFirstVisibleItemChanged(viewAction.position)

            }
            is ViewAction.NewTicketDataAvailable -> {
                onNewTicketDataAvailable(viewAction.viewType, viewAction.items)
            }
            is ViewAction.HeaderClicked -> {
                onHeaderClicked(viewAction.id)
            }
        }
    }

    private fun onNewTicketDataAvailable(viewType: ViewType, items: List<ModelIdentifier>) {
        viewTypeFlow.value = viewType
        // The stored group option's type, not viewType itself, decides which provider gets the
        // items. The list is filtered to that provider's model type.
        when (val groupOptionPref = TicketListUtil.getViewGroupOptionPref(viewType)) {
            is ViewGroupOption -> {
                ticketSortHandleDataProvider.onNewDataAvailable(items.filterIsInstance<Ticket>(), groupOptionPref)
            }
            is SuspendedViewGroupOption -> {
                suspendedSortHandleDataProvider.onNewDataAvailable(items.filterIsInstance<SuspendedTicket>(), groupOptionPref)
            }
        }
    }

    private fun onHeaderClicked(headerId: Int) {
        val currState = state.value
        // Clicks on other headers, or clicks before state is Available, open nothing.
        if (currState is SortHandleState.Available && currState.id == headerId) {
            mutableEffects.value = ViewEffect.OpenSort
        }
    }

    sealed class SortHandleState {
        object Empty : SortHandleState()
        data class Available(
            val id: Int,
            val title: String,
            val sortOrder: SortOrder
        ) : SortHandleState()
    }

    enum class SortOrder {
        ASCENDING,
        DESCENDING
    }

    sealed class ViewEffect {
        object OpenSort : ViewEffect()
    }

    sealed class ViewAction {
        data class NewTicketDataAvailable(val viewType: ViewType, val items: List<ModelIdentifier>): ViewAction()
        data class FirstVisibleTicketChanged(val position: Int): ViewAction()
        data class HeaderClicked(val id: Int): ViewAction()
        data class EffectHandled(val effect: ViewEffect): ViewAction()
    }
}
