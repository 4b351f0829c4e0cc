/*
 * An extension is either unavailable, loaded with id, name and two URIs, or has a malformed URL.
 */
package com.zendesk.appextension.model

import java.net.URI

sealed class AppExtensionState {
    data object NotAvailable : AppExtensionState()
    data class Loaded(val id: Long, val url: URI, val assetUrlPrefix: URI, val name: String) : AppExtensionState()
    data object MalformedUrl : AppExtensionState()
}
