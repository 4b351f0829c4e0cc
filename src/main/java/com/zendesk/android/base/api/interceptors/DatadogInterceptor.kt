package com.zendesk.android.base.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Datadog APM interceptor that adds DATADOG_APM_CLIENT_IDENTIFIER and DATADOG_APM_CLIENT_VERSION
 * headers to all network requests.
 */
internal class DatadogInterceptor(private val clientVersion: String) : Interceptor {

    private companion object {
        /**
         * Datadog APM URL client identifier label
         */
        @Deprecated("You can set the `clientIdentifier` in `Conversations.dependencies.connect` ")
        const val DATADOG_APM_CLIENT_LABEL = "mobile/android/apps/support"

        /**
         * Datadog APM client identifier header name
         */
        @Deprecated("You can set the `clientIdentifier` in `Conversations.dependencies.connect` ")
        const val DATADOG_APM_CLIENT_IDENTIFIER = "X-Zendesk-Client"

        /**
         * Datadog APM client version header name
         */
        @Deprecated("You can set the `clientIdentifier` in `Conversations.dependencies.connect` ")
        const val DATADOG_APM_CLIENT_VERSION = "X-Zendesk-Client-Version"
    }

    /**
     * header() replaces any value already set for these names rather than adding a second one. The
     * identifier is always the fixed label, and only the version differs per instance.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header(DATADOG_APM_CLIENT_IDENTIFIER, DATADOG_APM_CLIENT_LABEL)
            .header(DATADOG_APM_CLIENT_VERSION, clientVersion)
            .build(),
    )
}
