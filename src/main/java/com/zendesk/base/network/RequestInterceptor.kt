/*
 * Rewrites each outgoing request: adds the default locale as a query parameter and a JSON Accept
 * header, plus an Authorization header from the credentials when the Retrofit method is annotated.
 */
package com.zendesk.base.network

import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.android.base.api.interceptors.authentication.toAuthorizationHeaderValue
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the details needed with each request.
 */
class RequestInterceptor(
    private val credentials: AuthenticationCredentials,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL already carrying locale ends up with both values,
        // e.g. locale=fr&locale=en-US.
        val url = request
            .url
            .newBuilder()
            // Add the device locale.
            .addQueryParameter("locale", Locale.getDefault().toLanguageTag())
            .build()

        // addHeader also appends, so any Accept header the caller set is kept next to this one.
        val requestBuilder = request
            .newBuilder()
            .addHeader("Accept", "application/json")
        // Only requests marked with [RequiresAuthentication] get the auth header.
        if (request.requiresAuthentication) {
            requestBuilder
                .addHeader(
                    "Authorization",
                    credentials.toAuthorizationHeaderValue(),
                )
        }
        return chain.proceed(
            request = requestBuilder
                .url(url)
                .build(),
        )
    }
}
