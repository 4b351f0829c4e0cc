/*
 * Drives the search results screen by watching the held results, the shared search term and the
 * shared retry signal, running paged searches through the repository and pushing the outcome to
 * the view. Responses are written into ResultsDataHolder, and its data observer does all
 * rendering, so fresh and restored data take one path. SearchState in the holder tracks term,
 * filter, page, whether more pages exist and whether the last request succeeded. A filter returned
 * from the filter screen resets that state and reruns the search.
 */
package com.zendesk.android.features.search.result

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.zendesk.android.ext.changesCount
import com.zendesk.android.features.search.core.SearchSharedDataHolder
import com.zendesk.android.tips.TooltipManager
import com.zendesk.api2.model.PagedData
import com.zendesk.api2.model.internal.SearchResultWrapper
import com.zendesk.api2.model.search.Facets
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

private const val SCREEN_NAME = "results_screen"
private const val FILTER_TOOLTIP = "filter_tooltip"
private const val TARGET_NUMBER_OF_SEARCHES = 10

class ResultsPresenter(
    private val owner: LifecycleOwner,
    private val view: ResultsContract.View,
    private val resultHolder: ResultsDataHolder,
    private val sharedHolder: SearchSharedDataHolder,
    private val repository: ResultsContract.Repository,
    private val router: ResultsContract.Router,
    private val tooltipManager: TooltipManager
) : ResultsContract.Presenter {

    /**
     * Set in loadResults and cleared by the first delivery of the held value, which LiveData
     * replays to a new observer; this keeps a restored screen from rerunning a search or retry it
     * already has results for.
     */
    private var skipHeldSearchTerm = false
    private var skipHeldRetry = false

    /**
     * Results, search term and retries are always observed. When the holder already has data, the
     * results observer renders it and the held search term and retry are not run again.
     */
    override fun loadResults(resultType: SearchResultType) {
        resultHolder.resultType = resultType

        val results = resultHolder.data.value
        skipHeldSearchTerm = results != null && sharedHolder.searchTerm.value != null
        skipHeldRetry = results != null && sharedHolder.retries.value != null
        makeOwnerResultAware()
        makeOwnerSearchAware()
        makeOwnerRetryAware()
    }

    private fun makeOwnerResultAware() {
        resultHolder.data.observe(owner) {
            handleSearchData(it)
        }
    }

    private fun makeOwnerSearchAware() {
        sharedHolder.searchTerm.observe(owner) {
            if (skipHeldSearchTerm) {
                skipHeldSearchTerm = false
            } else if (it != null) {
                runSearch(it)
            }
        }
    }

    private fun makeOwnerRetryAware() {
        sharedHolder.retries.observe(owner) {
            if (skipHeldRetry) {
                skipHeldRetry = false
            } else {
                retryIfNeeded()
            }
        }
    }

    private fun runSearch(searchTerm: String) {
        reset(newSearchTerm = searchTerm)

        // An empty or blank term still clears the results through reset but starts no request.
        if (searchTerm.isNotEmpty() && searchTerm.isNotBlank()) {
            prepareAndExecute()
        }
    }

    private fun prepareAndExecute() {
        view.hideError()
        view.hideResultsHeader()
        if (resultHolder.state.isFilterApplied) {
            view.showFilterProgress()
        } else {
            view.showSearchProgress()
        }

        execute(resultHolder.state)
    }

    /**
     * handleError sets hasSucceeded to false, so a retry after a failure reruns the current state,
     * while a retry after a success does nothing.
     */
    private fun retryIfNeeded() {
        if (!resultHolder.state.hasSucceeded) {
            prepareAndExecute()
        }
    }

    /**
     * Clearing the held subscriptions drops the requests made for the old term, and posting an
     * empty SearchData lets the data observer clear the view.
     */
    private fun reset(newSearchTerm: String) {
        resultHolder.subscriptions.clear()
        resultHolder.state.resetWith(newSearchTerm, sharedHolder.baseFilter)
        resultHolder.data(SearchData())
    }

    override fun moreResults() {
        if (resultHolder.state.hasMore) {
            // The copy carries the next page into the request while the held state keeps its page
            // until handleSearchResult writes it back; e.g. with page 2 loaded, page 3 is
            // requested and state.page becomes 3 only when it arrives.
            execute(resultHolder.state.copy(page = resultHolder.state.page + 1))
        }
    }

    private fun execute(state: SearchState) {
        repository.sendSearchAnalyticsEvent(resultHolder.resultType, state)
        val subscription = repository.search(resultHolder.resultType, state.searchTerm, state.filter, state.page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    this.handleSearchResult(it)
                },
                { this.handleError() })

        resultHolder.subscriptions.add(subscription)
    }

    private fun handleSearchResult(pagedData: PagedData<SearchResultWrapper>) {
        with(resultHolder) {
            state.page = pagedData.currentPage
            state.hasMore = pagedData.hasNextPage()
            state.hasSucceeded = true

            with(pagedData.data.first()) {
                updateFacets(this.facets)

                // Only the first wrapper is read, and nothing is rendered if no SearchData is
                // held. Page 1 replaces the list, later pages append to it, and the new SearchData
                // redraws the view with the server's total count.
                resultHolder.data.value?.let {
                    // The first page replaces any previously loaded results
                    if (pagedData.currentPage == 1) {
                        it.results.clear()
                    }

                    it.results.addAll(this.results)
                    resultHolder.data(SearchData(it.results, pagedData.totalCount))
                }
            }
        }
    }

    override fun filterTooltipTapped() {
        repository.tooltipTapped()
    }

    private fun showFilterTooltip() {
        // Once tapped, the tooltip is never shown again. Otherwise it appears on the first visit,
        // which also starts the search interaction count, and then each time the repository
        // reports that the count has reached TARGET_NUMBER_OF_SEARCHES.
        if (repository.checkIfTooltipTapped()) {
            return
        }

        if (!tooltipManager.hasTooltipBeenShown(SCREEN_NAME, FILTER_TOOLTIP)) {
            view.showFilterTooltip()
            repository.sendFilterTooltipAnalyticEvent()
            repository.setInitialValueForSearchInteractionCount()
            tooltipManager.setTooltipAsShown(SCREEN_NAME, FILTER_TOOLTIP)
        } else if (repository.searchesPerformedMatchesSpecified(TARGET_NUMBER_OF_SEARCHES)) {
            view.showFilterTooltip()
            repository.sendFilterTooltipAnalyticEvent()
            tooltipManager.setTooltipAsShown(SCREEN_NAME, FILTER_TOOLTIP)
        }
    }

    /**
     * With no facets held, the response's facets are stored whole; otherwise only the current
     * result type's count is replaced and the other types keep their earlier counts.
     */
    private fun updateFacets(updated: Facets) {
        sharedHolder.facets.value?.let {
            sharedHolder.facets(updateResultTypeFacetWith(updated))
        } ?: sharedHolder.facets(updated)
    }

    private fun resetFilteringFacet() {
        sharedHolder.facets(updateResultTypeFacetWith(null))
    }

    private fun updateResultTypeFacetWith(value: Facets?): Facets? {
        // A new Facets is built from the held type counts, so the held object is not changed in
        // place; with no held facets or type, the result is null.
        val cloned = sharedHolder.facets.value?.type?.run {
            Facets.Builder()
                .withTicket(ticket).withUser(user).withOrganization(organization).build()
        }

        when (resultHolder.resultType) {
            SearchResultType.TICKET -> cloned?.type?.let { to ->
                to.ticket = updatedValueForFacet(value?.type?.ticket)
            }
            SearchResultType.USER -> cloned?.type?.let { to ->
                to.user = updatedValueForFacet(value?.type?.user)
            }
            SearchResultType.ORGANIZATION -> cloned?.type?.let { to ->
                to.organization = updatedValueForFacet(value?.type?.organization)
            }
            else -> {
            }
        }

        return cloned
    }

    /**
     * A zero count under an applied filter becomes -1; e.g. a filtered ticket search with no hits
     * stores -1, while an unfiltered one stores 0.
     */
    private fun updatedValueForFacet(facetValue: Long?): Long? {
        return if (facetValue != null && facetValue == 0L && resultHolder.state.isFilterApplied) {
            -1
        } else {
            facetValue
        }
    }

    private fun handleSearchData(data: SearchData?) {
        view.hideProgress()
        view.hideError()

        data?.run {
            view.updateResultsCount(data.count)
            if (data.count == 0) {
                view.clearResults()
            } else {
                this@ResultsPresenter.view.updateResults(data.results, resultHolder.state.searchTerm, resultHolder.state.hasMore)
            }
            // With a filter applied, the header stays visible even at zero results or after an
            // error, so the filter and its badge remain reachable.
            if (data.count > 0 || resultHolder.state.isFilterApplied) {
                showResultsHeader()
            } else {
                view.hideResultsHeader()
            }
        }
    }

    private fun showResultsHeader() {
        view.showResultsHeader()
        view.showFilterAction()
        if (resultHolder.resultType == SearchResultType.TICKET) {
            showFilterTooltip()
        }
        if (resultHolder.state.isFilterApplied) {
            view.updateFilterStateToApplied()
            view.showFiltersAppliedBadgeCountWith(calculateChangesCount())
        } else {
            view.updateFilterStateToEmpty()
        }
    }

    private fun handleError() {
        resultHolder.state.hasSucceeded = false
        if (resultHolder.state.isFilterApplied) {
            showResultsHeader()
        } else {
            view.hideResultsHeader()
        }
        view.hideProgress()
        view.showError()
    }

    override fun openResult(result: SearchResult<*>) =
        if (sharedHolder.isStartForResult) {
            router.returnSelectedResult(result)
        } else {
            router.goToResultDetails(result)
        }

    override fun openFilter() {
        router.goToFilter(resultHolder.state.filter, resultHolder.resultType, sharedHolder.baseFilter)
    }

    override fun handleResults(requestCode: Int, resultCode: Int, data: Intent?) {
        if (router.isValidFilterResult(requestCode, resultCode, data)) {
            val filter = router.extractFilterFromResult(data)
            applyFilterOnResults(filter!!)
        }
    }

    /**
     * Only changes beyond the base filter count; e.g. a filter with 3 changes over a base with 1
     * gives a badge of 2.
     */
    private fun calculateChangesCount(): Int =
        resultHolder.state.filter.changesCount() - sharedHolder.baseFilter.changesCount()

    private fun applyFilterOnResults(newFilter: IncrementalFilter) {
        val state = resultHolder.state

        // The state keeps its term but returns to the base filter, and the type facet is cleared
        // so stale counts are hidden while the filtered search runs.
        state.resetWith(state.searchTerm, sharedHolder.baseFilter)

        resetFilteringFacet()

        view.hideError()
        view.clearResults()
        view.hideResultsHeader()
        view.showFilterProgress()

        // The sort is set before changesCount runs, so the applied check counts the filter with
        // that sort included.
        newFilter.sortOrderFilter().orderByUpdate().descending()
        state.filter = newFilter
        state.isFilterApplied = calculateChangesCount() > 0
        execute(state)
    }

    override fun retry() {
        sharedHolder.retry()
    }
}
