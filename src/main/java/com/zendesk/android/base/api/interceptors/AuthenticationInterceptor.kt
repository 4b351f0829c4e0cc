/*
 * OkHttp interceptor that adds a bearer Authorization header, built from the token given at
 * construction, to each outgoing request.
 */
package com.zendesk.android.base.api.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(private val authenticationToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Runs on every request, so an empty token throws IllegalStateException when a call is
        // made.
        check(authenticationToken.isNotEmpty()) { "Authentication token cannot be empty" }

        return chain.proceed(interceptWithAuthentication(chain, authenticationToken))
    }

    private fun interceptWithAuthentication(chain: Interceptor.Chain, authenticationToken: String): Request {

        // header() replaces any existing Authorization value.
        return chain.request().newBuilder()
            .header("Authorization", "Bearer $authenticationToken")
            .build()
    }
}
