/*
 * Keeps the filter being edited and its date state in a ViewModel, so they outlive activity
 * recreation while the presenter reads and writes them.
 */
package com.zendesk.android.features.search.filter

import androidx.lifecycle.ViewModel
import com.zendesk.android.features.search.filter.date.DateFilterState
import com.zendesk.api2.model.search.filter.IncrementalFilter

class FilterDataHolder: ViewModel() {
    var original: IncrementalFilter? = null
    var updated: IncrementalFilter? = null
    var base: IncrementalFilter? = null
    val dateState: DateFilterState = DateFilterState()

    /**
     * Stores the filter as original and IncrementalFilter.copyFrom(filter) as updated, the
     * instance the presenter edits.
     */
    fun withFilter(filter: IncrementalFilter) {
        original = filter
        updated = IncrementalFilter.copyFrom(filter)
    }
}
