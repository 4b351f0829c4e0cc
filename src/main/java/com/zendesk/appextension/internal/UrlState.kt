/*
 * Outcome of checking a loading URL: whitelisted with its parsed URI, or blocked.
 */
package com.zendesk.appextension.internal

import java.net.URI

internal sealed interface UrlState {
    data class Whitelisted(val url: URI) : UrlState
    data object Blocked : UrlState
}
