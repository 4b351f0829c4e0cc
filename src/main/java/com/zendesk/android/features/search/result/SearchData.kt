/*
 * Holds the loaded search results together with a separately set, mutable count.
 */
package com.zendesk.android.features.search.result

import com.zendesk.api2.model.search.SearchResult

data class SearchData(val results: MutableList<SearchResult<*>> = mutableListOf(), var count: Int = 0)
