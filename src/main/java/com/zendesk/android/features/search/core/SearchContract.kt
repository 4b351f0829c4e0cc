/*
 * Declares the four layers of the search screen as nested interfaces: the View is driven by the
 * Presenter, which reads and writes through the Repository, which sits on the Storage. In this
 * feature's module the activity is the View, SearchPresenter the Presenter, SearchRepository the
 * Repository and SearchInteractionStorage the Storage. The Repository exposes the recent-search
 * list and an interaction count, and the Storage exposes the raw recents lists behind them.
 */
package com.zendesk.android.features.search.core

import com.zendesk.android.prefs.RecentsStorage
import com.zendesk.api2.model.search.Facets
import com.zendesk.api2.model.search.filter.IncrementalFilter

interface SearchContract {

    interface View {
        fun showKeyboard()
        fun dismissKeyboard()

        fun showTicketHint()
        fun showAllHint()

        fun showRecentSearches()
        fun hideRecentSearches()
        fun showRecentSearchesHeader()
        fun hideRecentSearchesHeader()

        fun showResults()
        fun hideResults()

        fun setupTabs()
        fun showTabs()
        fun hideTabs()
        fun setupTicketTab()
        fun setupUserTab()
        fun setupOrganizationTab()
        fun resetTabs()

        fun updateTabTitles(facets: Facets?)
        fun updateRecentSearches(recentSearches: List<String>)

        fun clearSearch()

        fun enableClearAction()
        fun disableClearAction()

        fun showNoConnectionError()
        fun hideNoConnectionError()

        /**
         * SearchPresenter passes the list as it was before clearing; restoreRecentSearches accepts
         * such a list back.
         */
        fun displayClearConfirmation(clearedSearches: List<String>)
    }

    interface Presenter {
        fun setupResultTypes(resultTypes: Array<String>, baseFilter: IncrementalFilter, isStartForResult: Boolean)
        fun reset()

        fun search(searchTerm: String)
        fun searchTermChanged(searchTerm: String)

        fun clearRecentSearches()
        fun restoreRecentSearches(recentSearches: List<String>)

        fun handleConnectivity(isConnected: Boolean)
    }

    interface Repository {
        fun getAllRecentSearches(): List<String>
        fun clearAllRecentSearches()
        fun addRecentSearch(searchTerm: String)
        fun addRecentSearches(recentSearches: List<String>)
        /**
         * SearchPresenter treats an empty list as no count stored yet and calls
         * setInitialValueForSearchInteractionCount before incrementing.
         */
        fun searchInteractionCount(): List<Int>
        fun setInitialValueForSearchInteractionCount()
        fun incrementSearchInteractionCount()
    }

    interface Storage {
        fun recentSearches(): RecentsStorage<String>
        fun setInitialValueForSearchCount()
        fun getCurrentSearchInteractionStorage(): RecentsStorage<Int>
        fun incrementSearchesPerformed()
    }
}
