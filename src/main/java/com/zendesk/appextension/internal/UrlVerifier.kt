/*
 * Function interface that decides the UrlState of a loading URL against the URI of the extension.
 */
package com.zendesk.appextension.internal

import java.net.URI

internal fun interface UrlVerifier {
    operator fun invoke(appExtensionUrl: URI, loadingUrl: String): UrlState
}
