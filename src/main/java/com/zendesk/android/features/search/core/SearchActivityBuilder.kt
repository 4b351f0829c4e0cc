/*
 * Collects launch options for SearchActivity in a Bundle and starts it, either plainly or for a
 * result. Each option writes a fixed key, so a later call for the same key overwrites an earlier
 * one; the constructor preloads defaults that the chained calls may replace.
 */
package com.zendesk.android.features.search.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter

class SearchActivityBuilder(private val activity: Activity) {

    private val extras: Bundle = Bundle()

    /**
     * Defaults are an empty IncrementalFilter and all result types; no empty-message key is
     * written unless withEmptyStateMessage is called.
     */
    init {
        withBaseFilter(IncrementalFilter())
        forAllResults()
    }

    /**
     * Sets the base filter to use.  The base filter may include filters as well as sort orders.
     */
    fun withBaseFilter(filter: IncrementalFilter): SearchActivityBuilder = apply {
        extras.putSerializable("extra_base_filter", filter)
    }

    fun forAllResults(): SearchActivityBuilder = apply {
        extras.putStringArray(
            "extra_result_types",
            SearchActivity.allResultTypes
        )
    }

    fun withEmptyStateMessage(@StringRes emptyMessageRes: Int = -1): SearchActivityBuilder = apply {
        extras.putInt("extra_empty_message", emptyMessageRes)
    }

    /**
     * Writes the same key as forAllResults, so whichever of the two runs last decides the result
     * types.
     */
    fun forTicketsOnly(): SearchActivityBuilder = apply {
        extras.putStringArray(
            "extra_result_types",
            arrayOf<String>(SearchResultType.TICKET.name)
        )
    }

    fun start() {
        val searchActivityIntent = Intent(activity, SearchActivity::class.java)
        searchActivityIntent.putExtras(extras)
        activity.startActivity(searchActivityIntent)
    }

    fun startForResult(requestCode: Int) {
        // The flag goes into the builder's own bundle and stays set for any later start on the
        // same builder.
        extras.putBoolean("extra_for_result", true)
        val searchActivityIntent = Intent(activity, SearchActivity::class.java)
        searchActivityIntent.putExtras(extras)
        activity.startActivityForResult(searchActivityIntent, requestCode)
    }
}
