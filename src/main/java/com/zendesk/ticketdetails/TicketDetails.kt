/*
 * Builds and starts the intent that opens the ticket details activity, either as a plain launch or
 * for a result. Both launch paths go through buildTicketDetailsIntent, so the id check runs on
 * every launch. The companion holds a result key and code for the ticket-removed result.
 */
package com.zendesk.ticketdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.ticketdetails.internal.TicketDetailsActivity
import javax.inject.Inject

class TicketDetails @Inject constructor(
    private val crashlyticsLogger: CrashlyticsLogger
) {

    fun launchTicketDetails(context: Context, ticketId: Long) {
        val intent = buildTicketDetailsIntent(context, ticketId)
        context.startActivity(intent)
    }

    fun buildTicketDetailsIntent(context: Context, ticketId: Long): Intent {
        // Ids such as 0 or -5 are only recorded to Crashlytics, not rejected, and the intent is
        // still built and returned.
        if (ticketId < 1L) {
            val message = "Ticket details intent created with invalid id: $ticketId"
            crashlyticsLogger.recordException(IllegalTicketId(message))
        }
        return TicketDetailsActivity.editIntent(context, ticketId)
    }

    fun launchTicketDetailsForResult(activity: Activity, requestCode: Int, ticketId: Long) {
        val intent = buildTicketDetailsIntent(activity, ticketId)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val TICKET_REMOVED_RESULT_KEY = "ticket_removed_result"

        /**
         * Value 1 is the first user-defined Activity result code, after RESULT_OK at -1 and
         * RESULT_CANCELED at 0.
         */
        const val TICKET_REMOVED_RESULT_CODE = 1
    }
}
