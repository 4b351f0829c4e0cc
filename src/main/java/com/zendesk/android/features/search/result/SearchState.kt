/*
 * Mutable paging, filter and outcome state for one search, starting at page 1 with no filter
 * applied.
 */
package com.zendesk.android.features.search.result

import com.zendesk.api2.model.search.filter.IncrementalFilter

data class SearchState(
    var searchTerm: String = "",
    var filter: IncrementalFilter = IncrementalFilter(),
    var page: Int = 1,
    var hasMore: Boolean = false,
    var isFilterApplied: Boolean = false,
    var hasSucceeded: Boolean = false
) {

    /**
     * Keeps the same filter object and rebuilds it in place: it clears the filter, copies
     * baseFilter, then sets sorting by update, descending, last so that order holds whatever
     * baseFilter held. Paging and flags return to their defaults.
     */
    fun resetWith(newSearchTerm: String, baseFilter: IncrementalFilter) {
        searchTerm = newSearchTerm
        filter.also {
            it.reset()
            it.applyFrom(baseFilter)
            it.sortOrderFilter().orderByUpdate().descending()
        }
        page = 1
        hasMore = false
        isFilterApplied = false
        hasSucceeded = false
    }
}
