/*
 * Adds the two client headers, replacing any earlier values, before passing the request on; the
 * response comes back untouched.
 */
package com.zendesk.supportgraph.internal.network

import okhttp3.Interceptor
import okhttp3.Response

/** Names the calling client and its version on every graph request. */
internal class GraphClientInterceptor(private val appVersion: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("apollographql-client-name", "android")
            .header("apollographql-client-version", appVersion)
            .build()
    )
}
