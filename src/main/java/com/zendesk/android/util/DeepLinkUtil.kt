/*
 * Holds deep-link URL templates for opening a ticket, one for each scheme. The subdomain and
 * ticket id appear as placeholders in braces.
 */
package com.zendesk.android.util

object DeepLinkUtil {
    /**
     * These values are the placeholder names in the templates below.
     */
    const val EXTRA_TICKET_ID = "id"
    const val EXTRA_TICKET_SUBDOMAIN = "subdomain"

    const val DEEP_LINK_URL_ZENDESK_SCHEME = "zendesk-support://{$EXTRA_TICKET_SUBDOMAIN}/tickets/{$EXTRA_TICKET_ID}"
    const val DEEP_LINK_URL_LEGACY_ZENDESK_SCHEME = "zendesk://{$EXTRA_TICKET_SUBDOMAIN}/tickets/{$EXTRA_TICKET_ID}"
    const val DEEP_LINK_URL_HTTPS_SCHEME = "https://{$EXTRA_TICKET_SUBDOMAIN}/agent/tickets/{$EXTRA_TICKET_ID}"

    /**
     * Template tails with no scheme, meant to follow a scheme constant and SCHEME_SEPARATOR.
     */
    private const val DEEP_LINK_URL_FORMAT = "://{$EXTRA_TICKET_SUBDOMAIN}/tickets/{$EXTRA_TICKET_ID}"
    private const val DEEP_LINK_URL_FORMAT_HTTPS = "://{$EXTRA_TICKET_SUBDOMAIN}/agent/tickets/{$EXTRA_TICKET_ID}"

    private const val SCHEME_ZENDESK = "zendesk-support"
    private const val SCHEME_LEGACY_ZENDESK = "zendesk"
    private const val SCHEME_HTTPS = "https"
    private const val SCHEME_SEPARATOR = "://"
}
