/*
 * Supplies a fixed Loaded AppExtensionState, built from a constant id, two example URIs and a name
 * string, as sample data that needs no network.
 */
package com.zendesk.appextension.internal.webview

import com.zendesk.appextension.model.AppExtensionState
import java.net.URI

internal object Previews {
    val appExtensionState =
        AppExtensionState.Loaded(
            123L,
            URI("https://app.staging.example/12312312/iframe.html"),
            URI("https://app.staging.example/12312312/"),
            "App Extension",
        )
}
