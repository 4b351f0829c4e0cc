/*
 * Describes one date-filter choice: its filter type, whether an icon may show, and its label
 * string resource.
 */
package com.zendesk.android.features.search.filter.date

import androidx.annotation.StringRes
import com.zendesk.api2.model.search.filter.DateFilterType

data class DateOption(
    val type: DateFilterType,
    val displayIcon: Boolean,
    @StringRes val optionResource: Int
)
