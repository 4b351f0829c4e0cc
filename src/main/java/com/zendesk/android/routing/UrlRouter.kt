/*
 * Sends an in-app URL string to one of three destinations: ticket details, a user profile, or an
 * external viewer. route picks the branch by matching path prefixes, and each helper parses a
 * numeric id from what follows the prefix. If the id cannot be parsed or the user is not cached,
 * the URL is dropped with no fallback to the browser.
 */
package com.zendesk.android.routing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher
import com.zendesk.android.user.profile.UserProfileActivity
import com.zendesk.logger.Logger

class UrlRouter(
    private val context: Context,
    private val userCache: UserCache,
    private val subdomain: String,
    private val ticketDetailsLauncher: TicketDetailsLauncher,
) {
    fun route(url: String) {
        when {
            url.startsWith(TICKETS_REL_URL) -> routeToTicket(url)
            // Absolute links on the account's own subdomain are cut to their relative path, so
            // subdomain + "/agent/tickets/42" becomes "/agent/tickets/42". If the ticket path does
            // not directly follow the subdomain, the id parse below fails and nothing opens.
            url.startsWith(subdomain) && url.contains(TICKETS_REL_URL) -> routeToTicket(url.removePrefix(subdomain))
            url.startsWith(USERS_REL_URL) -> routeToUserProfile(url)
            else -> routeToBrowser(url)
        }
    }

    private fun routeToTicket(url: String) {
        // "/agent/tickets/123" gives 123, while trailing segments or a query such as "123?x" give
        // null and return without navigating.
        val ticketId = url.removePrefix(TICKETS_REL_URL).toLongOrNull() ?: return
        ticketDetailsLauncher.launch(
            context,
            TicketCarouselActivity::class.java,
            ticketId,
            true,
            TicketCarouselActivity.NO_FLAGS,
        )
    }

    private fun routeToUserProfile(url: String) {
        val userId = url.removePrefix(USERS_REL_URL).toLongOrNull() ?: return
        // A profile opens only for users already in the cache; a cache miss returns silently.
        val userShim = userCache.getUser(userId)?.let { UserShim.createFromUser(it) } ?: return
        UserProfileActivity.launch(context, userShim)
    }

    private fun routeToBrowser(url: String) {
        val uri = Uri.parse(url)
        // EXTRA_APPLICATION_ID tags the intent with this app's package so a browser can reuse one
        // window for links from this app.
        val intent =
            Intent(Intent.ACTION_VIEW, uri)
                .putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)

        // When no app handles the URI, a warning is logged instead of the exception propagating.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.w(TAG, "Activity was not found for intent, %s", intent.toString())
        }
    }
}

private const val TICKETS_REL_URL = "/agent/tickets/"

private const val USERS_REL_URL = "/users/"

private const val TAG = "UrlRouter"
