/*
 * Checks a URL string loaded by an app extension against the URI of the extension. The string is
 * parsed first. A parse failure records AppExtensionURISyntaxException, logs the reason and yields
 * Blocked. A parsed URI is Whitelisted only when it has the same origin as the extension and
 * starts with the full URL text of the extension.
 */
package com.zendesk.appextension.internal

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.logger.Logger

import java.net.URI
import java.net.URISyntaxException

import javax.inject.Inject

internal class UrlVerifierImpl @Inject constructor(
    private val crashlyticsLogger: CrashlyticsLogger
) : UrlVerifier {

    override fun invoke(appExtensionUrl: URI, loadingUrl: String): UrlState = loadingUrl
        .toURIorNull()
        ?.takeIf { isUrlWhitelisted(appExtensionUrl, it) }
        ?.let { UrlState.Whitelisted(it) } ?: UrlState.Blocked

    private fun String.toURIorNull() = try {
        URI(this)
    } catch (e: URISyntaxException) {
        crashlyticsLogger.recordException(AppExtensionURISyntaxException())
        Logger.d(TAG, "Error while parsing URL loaded by AppExtension: ${e.reason}")
        null
    }

    private fun isUrlWhitelisted(appExtensionUrl: URI, loadingUrl: URI) =
        hasSameOrigin(appExtensionUrl, loadingUrl) &&
            loadingUrl.toString().startsWith(appExtensionUrl.toString())

    /**
     * Scheme and host are compared ignoring case, and port and raw user info must match exactly. A
     * URL without an explicit port has port -1.
     */
    private fun hasSameOrigin(appExtensionUrl: URI, loadingUrl: URI) =
        loadingUrl.scheme.equals(appExtensionUrl.scheme, ignoreCase = true) &&
            loadingUrl.host.equals(appExtensionUrl.host, ignoreCase = true) &&
            loadingUrl.port == appExtensionUrl.port &&
            loadingUrl.rawUserInfo == appExtensionUrl.rawUserInfo
}
