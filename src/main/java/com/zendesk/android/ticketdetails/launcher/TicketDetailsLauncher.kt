/*
 * Opens ticket screens through either the redesigned ticket details or the older carousel and
 * single-ticket activities. Each method checks the redesign flag at call time and picks one path.
 * The loaded-ticket path passes the Ticket object through the shared SingleTicketHolder rather
 * than through the intent.
 */
package com.zendesk.android.ticketdetails.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zendesk.android.newticket.NewTicketActivity
import com.zendesk.android.ticketdetails.SingleTicketActivity
import com.zendesk.android.ticketdetails.SingleTicketHolder
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivity
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivityLauncher
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.ticketdetails.TicketDetails
import javax.inject.Inject

class TicketDetailsLauncher @Inject constructor(
    private val redesignedTicketUiAvailabilityResolver: RedesignedTicketUiAvailabilityResolver,
    private val ticketDetails: TicketDetails,
    private val singleTicketHolder: SingleTicketHolder,
) {

    private fun launchRedesignedTicketUi(context: Context, ticketId: Long) {
        ticketDetails.launchTicketDetails(context, ticketId)
    }

    /**
     * Both branches can return a result to the activity. The redesigned branch uses request code
     * 591, and the carousel launcher is left to start its own screen.
     */
    fun launch(activity: AppCompatActivity, clazz: Class<out AbstractCarouselActivity<*>>, ticketId: Long) {
        if (redesignedTicketUiAvailabilityResolver.isRedesignedTicketUiEnabled()) {
            ticketDetails.launchTicketDetailsForResult(activity, 591, ticketId)
        } else {
            AbstractCarouselActivityLauncher.launch(activity, clazz, ticketId)
        }
    }

    /**
     * clazz, loadSingleTicket and flags are used only by the carousel path. The redesigned path
     * ignores them and asks for no result.
     */
    fun launch(context: Context, clazz: Class<out AbstractCarouselActivity<*>>?, ticketId: Long, loadSingleTicket: Boolean, flags: Int) {
        if (redesignedTicketUiAvailabilityResolver.isRedesignedTicketUiEnabled()) {
            launchRedesignedTicketUi(context, ticketId)
        } else {
            AbstractCarouselActivityLauncher.launch(context, clazz, ticketId, loadSingleTicket, flags)
        }
    }

    /**
     * The caller's onActivityResult receives 591 from the redesigned screen and 590 from
     * SingleTicketActivity, so it can tell the two paths apart.
     */
    fun launchLoadedTicket(activity: Activity, ticket: Ticket) {
        if (redesignedTicketUiAvailabilityResolver.isRedesignedTicketUiEnabled()) {
            ticketDetails.launchTicketDetailsForResult(activity, 591, ticket.id)
        } else {
            // The holder must be filled before the start call, because the intent below carries no
            // ticket data.
            singleTicketHolder.setTicket(ticket)
            val intent = Intent(activity, SingleTicketActivity::class.java)
            activity.startActivityForResult(intent, 590)
        }
    }

    fun launchNewTicket(activity: Activity) {
        NewTicketActivity.launch(activity)
    }
}
