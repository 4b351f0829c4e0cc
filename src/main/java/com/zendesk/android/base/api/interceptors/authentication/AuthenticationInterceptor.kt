package com.zendesk.android.base.api.interceptors.authentication

import okhttp3.Interceptor
import okhttp3.Response

/** Signs every request with the account credentials, replacing any Authorization header already set. */
class AuthenticationInterceptor(private val credentials: AuthenticationCredentials) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", credentials.toAuthorizationHeaderValue()).build())
}
