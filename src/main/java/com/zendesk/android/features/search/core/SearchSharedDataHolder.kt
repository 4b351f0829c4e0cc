/*
 * Keeps search state in a ViewModel: the term, facets and retry count are LiveData that observers
 * watch, while baseFilter and isStartForResult are plain mutable fields.
 */
package com.zendesk.android.features.search.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendesk.api2.model.search.Facets
import com.zendesk.api2.model.search.filter.IncrementalFilter

class SearchSharedDataHolder : ViewModel() {
    var searchTerm = MutableLiveData<String>()
    var facets = MutableLiveData<Facets>()
    var baseFilter = IncrementalFilter()
    var retries = MutableLiveData<Int>()

    fun search(newSearchTerm: String) {
        searchTerm.value = newSearchTerm
    }

    fun facets(newFacets: Facets?) {
        facets.value = newFacets
    }

    /**
     * A null count is treated as 0, so the first call emits 1 and each later call emits one more.
     */
    fun retry() {
        retries.value = (retries.value ?: 0) + 1
    }

    var isStartForResult: Boolean = false
}
