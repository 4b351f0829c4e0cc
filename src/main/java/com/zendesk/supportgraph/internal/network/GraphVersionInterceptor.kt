/*
 * When the lambda returns false, the request goes out unchanged with no version header at all.
 * header() replaces any X-Graph-Version already set.
 */
package com.zendesk.supportgraph.internal.network

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the server for the latest graph version while [useLatestVersion] says so; asked on each request. */
internal class GraphVersionInterceptor(private val useLatestVersion: () -> Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(if (useLatestVersion()) request.newBuilder().header("X-Graph-Version", "latest").build() else request)
    }
}
