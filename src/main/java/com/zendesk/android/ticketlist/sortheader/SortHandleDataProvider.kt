/*
 * Keeps a sort-header title in step with the list's scroll position. onNewDataAvailable loads the
 * grouper with the latest items and group option. onFirstVisibleItemChanged then asks the grouper
 * for the group-leader item at the first visible position and publishes its label and id through a
 * state flow. Lookups use whatever items were last loaded.
 */
package com.zendesk.android.ticketlist.sortheader

import com.zendesk.android.R
import com.zendesk.android.api.tickets.grouping.GroupOption
import com.zendesk.android.api.tickets.grouping.ItemGrouper
import com.zendesk.android.ticketlist.ItemIdProvider
import com.zendesk.api2.model.ModelIdentifier
import com.zendesk.compose.utils.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SortHandleDataProvider<T : ModelIdentifier, S : GroupOption> @Inject constructor(
    private val grouper: ItemGrouper<T, S>,
    resourceProvider: ResourceProvider,
) {
    data class SortHandleData(val id: Int, val title: String) //id used to determine if the item has changed

    private val defaultSortLabelText =
        resourceProvider.getString(R.string.group_and_sort_option_default)

    /**
     * Starts with id 0 and the default label, so collectors get a value before any scroll. As a
     * StateFlow, assigning an equal SortHandleData does not emit again.
     */
    private val dataFlow: MutableStateFlow<SortHandleData> =
        MutableStateFlow(SortHandleData(0, defaultSortLabelText))
    val data: Flow<SortHandleData> = dataFlow

    fun onFirstVisibleItemChanged(newFirstVisibleItem: Int) {
        val groupLeaderItem = grouper.findItem(newFirstVisibleItem)
        // When the grouper finds no leader for the position, the header keeps its previous value.
        if (groupLeaderItem != null) {
            // An empty label falls back to the default text, so the header never shows a blank
            // title.
            val label = groupLeaderItem.label!!.takeIf { it.isNotEmpty() } ?: defaultSortLabelText
            val itemId = ItemIdProvider.getId(groupLeaderItem)

            dataFlow.value = SortHandleData(id = itemId, title = label)
        }
    }

    fun onNewDataAvailable(items: List<T>, groupOption: S) {
        grouper.setGroupOption(groupOption)
        // Clearing before addAll replaces the contents instead of appending, so items from an
        // earlier load do not linger.
        grouper.apply {
            clear()
            addAll(items)
        }
    }
}
