/*
 * Shares a ticket link through the Android share sheet. navigate builds an https URL from the
 * account subdomain and the ticket id, puts it in a plain-text ACTION_SEND intent wrapped in a
 * chooser, and starts that from the injected activity. Nothing comes back, so it always returns
 * NavigationResult.Absent.
 */
package com.zendesk.ticketdetails.internal.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.base.account.AccountSubdomainProvider
import com.zendesk.ticketdetails.R
import javax.inject.Inject

internal class ShareTicketNavigator @Inject constructor(
    private val activity: Activity,
    private val accountSubdomainProvider: AccountSubdomainProvider
) : ExternalDestinationNavigator<Destination.ShareTicket, Any> {
    override suspend fun navigate(destination: Destination.ShareTicket): NavigationResult.Absent {
        activity.startActivity(createShareTicketIntent(activity, buildTicketUrl(destination.ticketId)))
        return NavigationResult.Absent
    }

    private fun buildTicketUrl(id: Long): String {
        return "https://${accountSubdomainProvider.subdomain}/agent/tickets/$id"
    }

    private fun createShareTicketIntent(context: Context, url: String): Intent {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }

        // The chooser is titled by the share_ticket_action string.
        return Intent.createChooser(sendIntent, context.getString(R.string.share_ticket_action))
    }
}
