/*
 * Runs the search screen: it sets up tabs from the requested result types, switches between the
 * recent-searches list and the results pages, and keeps tab visibility and titles in step with
 * facet counts. Shared state lives in SearchSharedDataHolder; the presenter observes its facets
 * and sets its search term, facets, base filter and for-result flag. setupResultTypes must run
 * first because it registers the facets observer. After that, search, reset and the recent-search
 * actions drive the view, and the repository records each term and a running search count.
 */
package com.zendesk.android.features.search.core

import androidx.lifecycle.LifecycleOwner
import com.zendesk.api2.model.search.Facets
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter

class SearchPresenter(
    private val owner: LifecycleOwner,
    private val view: SearchContract.View,
    private val sharedHolder: SearchSharedDataHolder,
    private val repository: SearchContract.Repository
) : SearchContract.Presenter {

    private fun setSearchHint(resultTypes: Array<String>) {
        when {
            // Only an array holding exactly the ticket type gets the ticket hint; for example,
            // [TICKET, USER] gets the all hint.
            arrayOf<String>(SearchResultType.TICKET.name).contentEquals(resultTypes) -> view.showTicketHint()
            else -> view.showAllHint()
        }
    }

    override fun setupResultTypes(
        resultTypes: Array<String>,
        baseFilter: IncrementalFilter,
        isStartForResult: Boolean
    ) {
        configureTabs(resultTypes)
        sharedHolder.isStartForResult = isStartForResult
        // filterToUse is the same object as baseFilter, so the sort-order calls also change the
        // filter passed in before it is stored.
        val filterToUse = baseFilter
        filterToUse.sortOrderFilter().orderByUpdate().descending()

        sharedHolder.baseFilter = filterToUse

        val facetValue = sharedHolder.facets.value

        // If the holder already has facets, results exist, so they are shown in place of recent
        // searches.
        if (facetValue != null) {
            view.hideRecentSearches()
            view.showResults()
            handleResultFacets(facetValue)
        } else {
            renderRecentSearches()
            view.showKeyboard()
        }

        makeOwnerResultsAware()
        setSearchHint(resultTypes)
    }

    private fun configureTabs(resultTypes: Array<String>) {
        resultTypes.forEach { resultType ->
            when (SearchResultType.valueOf(resultType)) {
                SearchResultType.TICKET -> view.setupTicketTab()
                SearchResultType.USER -> view.setupUserTab()
                SearchResultType.ORGANIZATION -> view.setupOrganizationTab()
                else -> {
                    // nothing to do here
                }
            }
        }
        view.setupTabs()
    }

    private fun makeOwnerResultsAware() {
        sharedHolder.facets.observe(owner) { facets ->
            handleResultFacets(facets)
        }
    }

    private fun handleResultFacets(facets: Facets?) {
        updateTabVisibility()
        val progressiveFacets = fixInvalidFacets(facets)
        view.updateTabTitles(progressiveFacets)
    }

    /**
     * Returns null when facets or their type are null; otherwise it rebuilds the facets with each
     * count passed through fixFacetValue.
     */
    private fun fixInvalidFacets(facets: Facets?): Facets? {
        return facets?.type?.let { type ->
            Facets.Builder()
                .withTicket(fixFacetValue(type.ticket))
                .withUser(fixFacetValue(type.user))
                .withOrganization(fixFacetValue(type.organization))
                .build()
        }
    }

    // Clamps negative facet values to zero
    private fun fixFacetValue(facetValue: Long?): Long? {
        // Example: -3 becomes 0, 5 stays 5, and null stays null, so that tab keeps its plain
        // title.
        return facetValue?.let { if (it < 0) 0L else it }
    }

    override fun search(searchTerm: String) {
        // Blank terms such as "   " are ignored entirely.
        if (searchTerm.isNotEmpty() && !searchTerm.isBlank()) {
            sharedHolder.search(searchTerm)
            // Clearing the facets before showing results makes updateTabVisibility hide the tabs
            // until new facets arrive.
            sharedHolder.facets(null)
            repository.addRecentSearch(searchTerm)
            view.dismissKeyboard()
            // The initial value must exist before incrementing, because the storage reads the
            // first stored item.
            if (repository.searchInteractionCount().isEmpty()) {
                repository.setInitialValueForSearchInteractionCount()
            }
            repository.incrementSearchInteractionCount()
            view.hideRecentSearches()
            updateTabVisibility()
            view.showResults()
        }
    }

    override fun searchTermChanged(searchTerm: String) {
        if (searchTerm.isEmpty()) {
            view.disableClearAction()
        } else {
            view.enableClearAction()
        }
    }

    override fun reset() {
        sharedHolder.facets(null)
        sharedHolder.search("")
        view.clearSearch()
        view.disableClearAction()
        view.hideTabs()
        view.hideResults()
        view.resetTabs()
        view.showKeyboard()
        renderRecentSearches()
    }

    private fun renderRecentSearches() {
        // Recent searches render only while no facets are held, so clearing or restoring them
        // during results leaves the view's list as it was.
        if (sharedHolder.facets.value == null) {
            val recentSearches = repository.getAllRecentSearches()
            view.updateRecentSearches(recentSearches)
            view.showRecentSearches()
            if (recentSearches.isEmpty()) {
                view.hideRecentSearchesHeader()
            } else {
                view.showRecentSearchesHeader()
            }
        }
    }

    override fun clearRecentSearches() {
        // The list is read before clearing, so the confirmation receives the searches as they
        // were.
        val currentSearches = repository.getAllRecentSearches()
        repository.clearAllRecentSearches()
        renderRecentSearches()
        view.displayClearConfirmation(currentSearches)
    }

    override fun restoreRecentSearches(recentSearches: List<String>) {
        repository.addRecentSearches(recentSearches)
        renderRecentSearches()
    }

    override fun handleConnectivity(isConnected: Boolean) {
        if (!isConnected) {
            view.showNoConnectionError()
            view.hideTabs()
        } else {
            view.hideNoConnectionError()
            updateTabVisibility()
        }
    }

    private fun updateTabVisibility() {
        val facets = sharedHolder.facets.value
        // Null counts count as 0. For example, ticket null, user 0 and organization 2 shows the
        // tabs, while all zero or null, or missing facets or type, hides them.
        facets?.type?.run {
            val ticketCount = this.ticket ?: 0L
            val userCount = this.user ?: 0L
            val organisationCount = this.organization ?: 0L
            if (ticketCount == 0L && userCount == 0L && organisationCount == 0L) {
                view.hideTabs()
            } else {
                view.showTabs()
            }
        }
            ?: run {
                view.hideTabs()
            }
    }
}
