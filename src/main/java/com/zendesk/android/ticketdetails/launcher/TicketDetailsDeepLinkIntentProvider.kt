/*
 * Builds the Intent for a matched ticket deep link by reading the ticket id and subdomain from the
 * link parameters and passing them to a resolver taken from the application's Hilt entry point.
 */
package com.zendesk.android.ticketdetails.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.JvmStatic

object TicketDetailsDeepLinkIntentProvider {

    /**
     * The {subdomain} and {id} placeholders become the Bundle keys read below.
     */
    @DeepLink(
        "zendesk://{subdomain}/tickets/{id}",
        "zendesk-support://{subdomain}/tickets/{id}",
        "https://{subdomain}/agent/tickets/{id}"
    )
    @JvmStatic
    fun getIntent(context: Context, params: Bundle): Intent {
        // getString returns null for a missing key, and neither value is checked before resolving.
        val ticketId = params.getString("id")
        val subdomain = params.getString("subdomain")

        return EntryPointAccessors
            .fromApplication(context, TicketDetailsDeepLinkIntentResolverEntryPoint::class.java)
            .getTicketDetailsDeepLinkIntentResolver()
            .resolveIntent(ticketId, subdomain)
    }
}
