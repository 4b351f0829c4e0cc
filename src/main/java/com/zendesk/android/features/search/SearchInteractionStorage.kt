/*
 * Keeps search-related values in preference-backed recents lists fetched from PreferencesProxy,
 * one list per RecentStorageType, and serves the storage contracts of both the search screen and
 * the results screen. The search count is held as a single Int item, so
 * setInitialValueForSearchCount must run before incrementSearchesPerformed, which reads the first
 * item.
 */
package com.zendesk.android.features.search

import com.zendesk.android.features.search.core.SearchContract
import com.zendesk.android.features.search.result.ResultsContract
import com.zendesk.android.prefs.RecentStorageType
import com.zendesk.android.prefs.RecentsStorage
import com.zendesk.android.storage.PreferencesProxy

class SearchInteractionStorage(
    private val prefs: PreferencesProxy
) : SearchContract.Storage, ResultsContract.Storage {

    // region SearchContract
    override fun recentSearches(): RecentsStorage<String> {
        return prefs.getRecents(RecentStorageType.SEARCHES)
    }

    override fun getCurrentSearchInteractionStorage(): RecentsStorage<Int> {
        return prefs.getRecents(RecentStorageType.SEARCH_INTERACTIONS)
    }

    override fun setInitialValueForSearchCount() {
        getCurrentSearchInteractionStorage().clear()
        getCurrentSearchInteractionStorage().addItem(0)
    }

    override fun incrementSearchesPerformed() {
        val searchInteractionsStorage = getCurrentSearchInteractionStorage()
        // first() throws NoSuchElementException on an empty list, so a count must already be
        // stored; the value is read before clear() so it is not lost. Example: [3] becomes [4].
        val currentValue = searchInteractionsStorage.getItems().first()
        getCurrentSearchInteractionStorage().clear()
        getCurrentSearchInteractionStorage().addItem(currentValue + 1)
    }

    //endregion

    // region ResultsContract
    override fun tooltipTapped(): RecentsStorage<Boolean> {
        return prefs.getRecents(RecentStorageType.SEARCH_TOOLTIP_TAPPED)
    }
    //endregion
}
