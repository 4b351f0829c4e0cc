/*
 * Builds the final header map for an app request. It starts from the caller's headers and strips
 * any app id or installation id header, whatever its case. It then sets Accept, Content-Type and
 * both app headers from the options and the installation, drops null values and converts the rest
 * to strings.
 */
package com.zendesk.appextension.internal.command.request.create

import com.zendesk.appextension.internal.json.adapter.MapOrString
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.model.AppExtensionInstallation
import com.zendesk.jsonadapters.BooleanOrString

import javax.inject.Inject

internal class HeadersFactory @Inject constructor() {

    fun createHeaders(
        options: Command.Request.Options,
        appExtensionInstallation: AppExtensionInstallation
    ): Map<String, String> {
        // The set calls use exact-case keys and replace a caller entry with the same spelling.
        // When a helper returns null, the entry is stored as null and then removed by
        // filterValues, so that header is left out.
        return options.headers
            .filterKeys {
                // Matching ignores case, so a caller's x-zendesk-app-id cannot remain next to the
                // installation's value.
                !it.equals(X_ZENDESK_APP_ID_HEADER, ignoreCase = true)
            }
            .filterKeys {
                !it.equals(
                    X_ZENDESK_APP_INSTALLATION_ID_HEADER,
                    ignoreCase = true
                )
            }
            .toMutableMap<String, Any?>()
            .apply {
                set(ACCEPT_HEADER, createAcceptHeader(options.accepts))
                set(CONTENT_TYPE_HEADER, createContentTypeHeader(options.contentType))
                set(X_ZENDESK_APP_ID_HEADER, appExtensionInstallation.id)
                set(X_ZENDESK_APP_INSTALLATION_ID_HEADER, appExtensionInstallation.installationId)
            }
            .filterValues { it != null }
            .mapValues { it.value.toString() }
    }

    /**
     * A map's values are joined in iteration order, so application/json and text/plain give
     * "application/json, text/plain". Null means no header.
     */
    private fun createAcceptHeader(mapOrString: MapOrString?): String? {
        return when (mapOrString) {
            is MapOrString.Map -> mapOrString.map.values.joinToString(separator = ", ")
            is MapOrString.String -> mapOrString.string
            else -> null
        }
    }

    /**
     * true selects the form-urlencoded default, false yields null so no Content-Type is sent, and
     * a string is used verbatim.
     */
    private fun createContentTypeHeader(booleanOrString: BooleanOrString?): String? {
        return when (booleanOrString) {
            is BooleanOrString.Boolean -> DEFAULT_CONTENT_TYPE.takeIf { booleanOrString.boolean }
            is BooleanOrString.String -> booleanOrString.string
            else -> null
        }
    }

    companion object {
        private const val ACCEPT_HEADER = "Accept"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val DEFAULT_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8"
        private const val X_ZENDESK_APP_ID_HEADER = "X-Zendesk-App-Id"
        private const val X_ZENDESK_APP_INSTALLATION_ID_HEADER = "X-Zendesk-App-Installation-Id"
    }
}
