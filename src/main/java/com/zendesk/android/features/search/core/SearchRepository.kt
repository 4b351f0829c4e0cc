/*
 * Passes Repository calls straight to the injected Storage and holds no state of its own; each
 * recent-search operation asks storage.recentSearches() for the list again, and interaction counts
 * come from the current interaction storage.
 */
package com.zendesk.android.features.search.core

class SearchRepository(private val storage: SearchContract.Storage) : SearchContract.Repository {

    override fun getAllRecentSearches(): List<String> = storage.recentSearches().items

    override fun addRecentSearch(searchTerm: String) {
        storage.recentSearches().addItem(searchTerm)
    }

    override fun clearAllRecentSearches() {
        storage.recentSearches().clear()
    }

    override fun addRecentSearches(recentSearches: List<String>) {
        // Adds the terms one at a time in list order, each through addRecentSearch.
        for (recentSearch in recentSearches) {
            addRecentSearch(recentSearch)
        }
    }

    override fun searchInteractionCount(): List<Int> {
        return storage.getCurrentSearchInteractionStorage().items
    }

    override fun incrementSearchInteractionCount() {
        storage.incrementSearchesPerformed()
    }

    override fun setInitialValueForSearchInteractionCount() {
        storage.setInitialValueForSearchCount()
    }
}
