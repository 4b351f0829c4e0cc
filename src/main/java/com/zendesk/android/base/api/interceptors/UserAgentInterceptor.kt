package com.zendesk.android.base.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent with every request, in place of OkHttp's own.
 */
internal class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("User-Agent", userAgent).build(),
    )
}
