/*
 * Turns search result actions into navigation: tickets, users and organizations open their detail
 * screens, the filter screen is started for a result, and a picked ticket can be handed back to
 * the calling activity. Each method forwards to the target screen's own launch helper, except
 * returnTicketResult, which builds the reply intent itself and closes the activity.
 */
package com.zendesk.android.features.search.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.features.orgprofile.OrganizationProfileActivity
import com.zendesk.android.features.search.filter.FilterActivity
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher
import com.zendesk.android.user.profile.UserProfileActivity
import com.zendesk.android.util.TicketListUtil
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.model.user.Organization
import javax.inject.Inject

class ResultsLauncher @Inject constructor(private val ticketDetailsLauncher: TicketDetailsLauncher) : ResultsContract.Launcher {

    override fun launchTicketDetails(context: Context, id: Long) {
        ticketDetailsLauncher.launch(context, TicketCarouselActivity::class.java, id, true, 0)
    }

    override fun launchUserDetails(context: Context, userShim: UserShim) {
        UserProfileActivity.launch(context, userShim)
    }

    override fun launchOrganizationDetails(context: Context, organization: Organization) {
        OrganizationProfileActivity.launchProfile(context, organization)
    }

    override fun launchFilter(
        fragment: ResultsFragment,
        filter: IncrementalFilter,
        resultType: SearchResultType,
        baseFilter: IncrementalFilter,
    ) =
        FilterActivity.launchFilterForResult(fragment, filter, resultType, 0, baseFilter)

    /**
     * When the result is not a Ticket, the activity still finishes with RESULT_OK, but its intent
     * carries no extras, so callers must check for the ticketId key.
     */
    override fun returnTicketResult(activity: Activity, searchResult: SearchResult<*>) {
        val resultIntent = Intent()
        (searchResult.result as? Ticket)?.let {
            val ticketId: Long = it.id
            resultIntent.putExtra("ticketId", ticketId)
            resultIntent.putExtra("ticketSubject", TicketListUtil.getDisplaySubject(it))
            // Status is sent as its enum ordinal, so the receiver must decode it with the same
            // enum order.
            resultIntent.putExtra("ticketStatus", it.status.ordinal)
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
