/*
 * Mutable date-filter selection: previous and current filter types, both starting at NONE, plus
 * date text.
 */
package com.zendesk.android.features.search.filter.date

import com.zendesk.api2.model.search.filter.DateFilterType

data class DateFilterState(
    var previousOption: DateFilterType = DateFilterType.NONE,
    var currentOption: DateFilterType = DateFilterType.NONE,
    var date: String = ""
)
