/*
 * Declares the roles of the search results screen as nested interfaces: a View that shows
 * progress, the results header, filter state, results and errors; a Presenter that receives the
 * user's actions; a Repository for searching and analytics; and a Launcher, Router and Storage for
 * navigation and saved flags. The outer interface has no members of its own and only groups these
 * types. ResultsFeatureModule binds View to the ResultsFragment, Presenter to ResultsPresenter,
 * Repository to ResultsRepository, Launcher to ResultsLauncher, Router to ResultsRouter and
 * Storage to SearchInteractionStorage.
 */
package com.zendesk.android.features.search.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.features.search.core.SearchContract
import com.zendesk.android.prefs.RecentsStorage
import com.zendesk.api2.model.PagedData
import com.zendesk.api2.model.internal.SearchResultWrapper
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import com.zendesk.api2.model.user.Organization
import rx.Observable

interface ResultsContract {

    /**
     * ResultsFragment implements this. In it, the search and filter progress variants differ only
     * in the label text they set before the same spinner is shown.
     */
    interface View {
        fun showSearchProgress()
        fun showFilterProgress()
        fun hideProgress()

        fun showResultsHeader()
        fun hideResultsHeader()
        fun showFilterAction()

        fun updateFilterStateToApplied()
        fun updateFilterStateToEmpty()
        fun showFilterTooltip()

        fun clearResults()

        fun showFiltersAppliedBadgeCountWith(count: Int)

        /**
         * loadingMore is passed through unchanged to ResultsAdapter.updateResults, together with
         * the term.
         */
        fun updateResults(results: List<SearchResult<*>>, searchTerm: String, loadingMore: Boolean)

        fun updateResultsCount(count: Int)

        fun showError()

        fun hideError()
    }

    /**
     * ResultsFragment calls loadResults once its activity is created, moreResults when the list's
     * end is reached, and handleResults with the raw arguments of onActivityResult.
     */
    interface Presenter {
        fun loadResults(resultType: SearchResultType)
        fun openResult(result: SearchResult<*>)
        fun moreResults()
        fun openFilter()

        fun filterTooltipTapped()

        fun retry()

        fun handleResults(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface Repository {
        fun setInitialValueForSearchInteractionCount()
        fun sendSearchAnalyticsEvent(type: SearchResultType, state: SearchState)
        /**
         * Returns an RxJava 1 Observable, so nothing is fetched until a caller subscribes. The
         * page argument selects which page of results is asked for.
         */
        fun search(
            resultType: SearchResultType,
            searchTerm: String,
            filter: IncrementalFilter,
            page: Int
        ): Observable<PagedData<SearchResultWrapper>>

        fun sendFilterTooltipAnalyticEvent()
        fun tooltipTapped()
        fun checkIfTooltipTapped(): Boolean
        fun searchesPerformedMatchesSpecified(searchesPerformed: Int): Boolean
    }

    interface Launcher {
        fun launchTicketDetails(context: Context, ticketId: Long)
        fun launchUserDetails(context: Context, user: UserShim)
        fun launchOrganizationDetails(ctx: Context, organization: Organization)
        /**
         * Takes the fragment itself rather than a Context, so the result of the filter screen can
         * come back to that fragment.
         */
        fun launchFilter(
            fragment: ResultsFragment,
            filter: IncrementalFilter,
            resultType: SearchResultType,
            baseFilter: IncrementalFilter
        )

        fun returnTicketResult(activity: Activity, searchResult: SearchResult<*>)
    }

    /**
     * goToFilter is paired with isValidFilterResult and extractFilterFromResult, which take the
     * same requestCode, resultCode and data that the fragment forwards from onActivityResult.
     */
    interface Router {
        fun returnSelectedResult(result: SearchResult<*>)
        fun goToResultDetails(result: SearchResult<*>)
        fun goToFilter(
            filter: IncrementalFilter,
            resultType: SearchResultType,
            baseFilter: IncrementalFilter
        )

        fun extractFilterFromResult(data: Intent?): IncrementalFilter
        fun isValidFilterResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }

    /**
     * Adds to the shared search storage a stored Boolean for whether the filter tooltip was
     * tapped.
     */
    interface Storage : SearchContract.Storage {

        fun tooltipTapped(): RecentsStorage<Boolean>
    }
}
