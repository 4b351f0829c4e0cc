/*
 * Callback the result rows use to report which search result was tapped.
 */
package com.zendesk.android.features.search.result.types

import com.zendesk.api2.model.search.SearchResult

interface ResultsListener {
    fun onItemSelected(result: SearchResult<*>)
}
