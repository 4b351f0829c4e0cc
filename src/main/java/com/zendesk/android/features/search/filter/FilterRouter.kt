/*
 * Ends the filter activity. Apply returns the filter under EXTRA_FILTER with RESULT_OK, cancel
 * returns RESULT_CANCELED with no data, and both then finish the activity.
 */
package com.zendesk.android.features.search.filter

import android.app.Activity
import android.content.Intent
import com.zendesk.api2.model.search.filter.IncrementalFilter

class FilterRouter(private val activity: FilterActivity) : FilterContract.Router {

    override fun applyFilterOnResult(filter: IncrementalFilter) {
        val result = Intent().apply {
            putExtra(EXTRA_FILTER, filter)
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    override fun cancelFilterResult() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * Intent extra keys for the filter screen's input and result.
     */
    companion object {
        const val EXTRA_RESULT_TYPE = "extra_result_type"
        const val EXTRA_FILTER = "extra_filter"
        const val EXTRA_BASE_FILTER = "extra_base_filter"
    }
}
