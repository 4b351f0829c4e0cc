package com.zendesk.appextension.internal.command.context

import javax.inject.Inject
import javax.inject.Named

class SubdomainExtractor @Inject constructor(@Named("zendesk_domains") val domains: List<String>) {

    // Strips the first matching domain suffix from the host, or returns the host unchanged.
    fun extractSubdomain(host: String?): String {
        // A null host throws IllegalArgumentException.
        requireNotNull(host) { "Host cannot be null" }
        // The first match in list order wins, e.g. "acme.zendesk.com" becomes "acme".
        return domains.find {
            host.endsWith(it)
        }?.let {
            host.removeSuffix(it)
        } ?: host
    }
}
