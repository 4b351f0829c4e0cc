/*
 * Sends the search results screen's actions to other screens through the launcher, using the
 * fragment for its context or activity. Opening a ticket, user or organization details screen
 * first logs an analytics event, while handing a result back to the caller works only for tickets.
 * The filter screen is launched against the fragment, so its reply comes back tagged with
 * FILTER_REQUEST_CODE. Callers should check a reply with isValidFilterResult before calling
 * extractFilterFromResult, since the extraction casts without checking.
 */
package com.zendesk.android.features.search.result

import android.app.Activity
import android.content.Intent

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.api.model.UserShim
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.model.user.Organization
import com.zendesk.api2.model.user.User

class ResultsRouter(
    private val fragment: ResultsFragment,
    private val launcher: ResultsContract.Launcher,
    private val analytics: Analytics
) : ResultsContract.Router {

    /**
     * Only ticket results are returned to the calling activity; any other type is ignored without
     * feedback.
     */
    override fun returnSelectedResult(result: SearchResult<*>) {
        if (result.type == SearchResultType.TICKET) {
            launcher.returnTicketResult(fragment.requireActivity(), result)
        }
    }

    // Navigates to a details screen for a search result object if possible
    override fun goToResultDetails(result: SearchResult<*>) {
        // Each branch casts result.result by its declared type, so a payload that does not match
        // its type throws ClassCastException; unlisted types do nothing.
        when (result.type) {
            SearchResultType.TICKET -> openTicketDetails(result.result as Ticket)
            SearchResultType.USER -> openUserDetails(result.result as User)
            SearchResultType.ORGANIZATION -> openOrganizationDetails(result.result as Organization)
            else -> {
                // Unsupported
            }
        }
    }

    private fun openTicketDetails(ticket: Ticket) {
        analytics.trackEvent(AnalyticsEvent("Support_Android_Search_Ticket_Opened"))
        launcher.launchTicketDetails(fragment.requireContext(), ticket.id)
    }

    private fun openUserDetails(user: User) {
        analytics.trackEvent(AnalyticsEvent("Support_Android_Search_User_Opened"))
        // User details take a UserShim built from the API user rather than the User itself.
        launcher.launchUserDetails(fragment.requireContext(), UserShim.createFromUser(user))
    }

    private fun openOrganizationDetails(organization: Organization) {
        analytics.trackEvent(AnalyticsEvent("Support_Android_Search_Organisation_Opened"))
        launcher.launchOrganizationDetails(fragment.requireContext(), organization)
    }

    override fun goToFilter(
        filter: IncrementalFilter,
        resultType: SearchResultType,
        baseFilter: IncrementalFilter
    ) {
        launcher.launchFilter(fragment, filter, resultType, baseFilter)
    }

    /**
     * True only for an OK reply to FILTER_REQUEST_CODE whose intent carries "extra_filter"; a null
     * intent gives false through the elvis.
     */
    override fun isValidFilterResult(requestCode: Int, resultCode: Int, data: Intent?) =
        requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data?.hasExtra("extra_filter") ?: false

    override fun extractFilterFromResult(data: Intent?) = data?.getSerializableExtra("extra_filter") as IncrementalFilter

    companion object {

        const val FILTER_REQUEST_CODE = 0
    }
}
