/*
 * Fetches paged search results and keeps the tooltip and analytics bookkeeping out of the
 * presenter. Each page is requested at a fixed size. Before a page reaches subscribers, the user
 * cache is updated from it and ticket results get their requester filled in from that cache.
 * Tooltip state lives in ResultsContract.Storage as a tapped flag, stored as a non-empty item
 * list, and a search interaction count that is reset once it reaches the target.
 */
package com.zendesk.android.features.search.result

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.ext.toObservable
import com.zendesk.api2.model.PagedData
import com.zendesk.api2.model.internal.SearchResultWrapper
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.model.user.User
import com.zendesk.api2.provider.SearchProvider
import rx.Observable

open class ResultsRepository(
    private val searchProvider: SearchProvider,
    private val userCache: UserCache,
    private val analytics: Analytics,
    private val storage: ResultsContract.Storage
) :
    ResultsContract.Repository {

    companion object {
        const val RESULTS_PER_PAGE = 50
    }

    override fun search(
        resultType: SearchResultType,
        searchTerm: String,
        filter: IncrementalFilter,
        page: Int
    ): Observable<PagedData<SearchResultWrapper>> =
        searchProvider.incrementalSearch(RESULTS_PER_PAGE, page, resultType, searchTerm, filter).toObservable()
            .doOnNext {
                updateUserCache(resultType, it)
                enrichTicketResult(resultType, it)
            }

    private fun updateUserCache(resultType: SearchResultType, pagedData: PagedData<SearchResultWrapper>) {
        when (resultType) {
            SearchResultType.USER -> {
                // For user searches each result is itself a User and goes into the cache; other
                // types add the users list carried by the first wrapper.
                pagedData.data[0].results.forEach { searchResult ->
                    userCache.addUser(searchResult.result as User)
                }
            }
            else -> {
                userCache.addAllUsers(pagedData.data[0].users)
            }
        }
    }

    private fun enrichTicketResult(resultType: SearchResultType, pagedData: PagedData<SearchResultWrapper>)
        : PagedData<SearchResultWrapper> {
        if (resultType == SearchResultType.TICKET) {
            pagedData.data[0].results.forEach { searchResult ->
                val ticket = searchResult.result as Ticket
                ticket.requester = userCache.getUser(ticket.requesterId)
            }
        }
        // The same object is changed and returned; search ignores the return value.
        return pagedData
    }

    override fun sendSearchAnalyticsEvent(resultType: SearchResultType, state: SearchState) {
        analytics.trackEvent(
            AnalyticsEvent(
                name = "Support_Android_Search_Submitted",
                properties = listOf(
                    AnalyticsEvent.Property("search_submitted_filter", state.isFilterApplied.toString()),
                    AnalyticsEvent.Property("search_submitted_result_type", resultType.toString())
                )
            )
        )
    }

    override fun checkIfTooltipTapped(): Boolean {
        return storage.tooltipTapped().items.isNotEmpty()
    }

    override fun tooltipTapped() {
        storage.tooltipTapped().addItem(true)
    }

    override fun searchesPerformedMatchesSpecified(searches: Int): Boolean {
        // Reads the first stored count; e.g. with 10 searches and a target of 10, this returns
        // true and resets the count, so a later true needs the count to climb again.
        val result = storage.getCurrentSearchInteractionStorage().items.first() >= searches
        if (result) {
            storage.setInitialValueForSearchCount()
        }
        return result
    }

    override fun sendFilterTooltipAnalyticEvent() {
        analytics.trackEvent(AnalyticsEvent("Support_Android_Search_Filter_Tooltip_Shown"))
    }

    override fun setInitialValueForSearchInteractionCount() {
        storage.setInitialValueForSearchCount()
    }
}
