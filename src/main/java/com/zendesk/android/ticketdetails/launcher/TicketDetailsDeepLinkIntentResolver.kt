/*
 * Chooses the screen a ticket deep link opens, from the link's ticket id and subdomain. A link for
 * another account's subdomain goes to the home list. A link for the current account goes to the
 * redesigned ticket details or to the carousel activity, depending on the redesign flag. Any
 * failure is logged and also falls back to the home list.
 */
package com.zendesk.android.ticketdetails.launcher

import android.content.Context
import android.content.Intent
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity
import com.zendesk.android.ticketlist.HomeActivity
import com.zendesk.android.util.CrashInfo
import com.zendesk.base.account.AccountSubdomainProvider
import com.zendesk.ticketdetails.TicketDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class TicketDetailsDeepLinkIntentResolver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val redesignedTicketUiAvailability: RedesignedTicketUiAvailabilityResolver,
    private val ticketDetails: TicketDetails,
    private val accountSubdomainProvider: AccountSubdomainProvider,
    private val crashInfo: CrashInfo,
) {

    /**
     * Both arguments are nullable here, but the null checks below turn a missing value into an
     * exception, which the catch block handles.
     */
    fun resolveIntent(ticketId: String?, subdomain: String?): Intent {
        return try {
            // requireNotNull throws IllegalArgumentException, so a null id or subdomain ends in
            // the catch block.
            requireNotNull(ticketId) { "Matched deep link url should always contain ticket id." }
            requireNotNull(subdomain) { "Matched deep link url should always contain subdomain." }

            // Compares against the signed-in account, for example link subdomain "a" with current
            // "b" gives false and opens HomeActivity.
            val inCurrentContext = subdomain == accountSubdomainProvider.subdomain
            when {
                !inCurrentContext -> Intent(context, HomeActivity::class.java)
                // toLong throws NumberFormatException for a non-numeric id such as "12x", which is
                // also caught below.
                redesignedTicketUiAvailability.isRedesignedTicketUiEnabled() -> ticketDetails.buildTicketDetailsIntent(context, ticketId.toLong())
                else -> Intent(context, TicketCarouselActivity::class.java)
            }
        } catch (e: Exception) {
            // Failures are recorded rather than rethrown, so the caller always receives an intent.
            crashInfo.logException(e)
            Intent(context, HomeActivity::class.java)
        }
    }
}
