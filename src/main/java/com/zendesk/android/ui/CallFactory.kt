/*
 * Passes every request to an OkHttp client built from the injected one with an authentication
 * interceptor added.
 */
package com.zendesk.android.ui

import com.zendesk.android.api.interceptors.AuthenticationInterceptor

import javax.inject.Provider

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

// Call.Factory that adds authentication to every request.
internal class CallFactory(private val okHttpClient: Provider<OkHttpClient>) : Call.Factory {

    /**
     * Built on first use, so the provider is read only then and the same derived client serves
     * every later call.
     */
    private val authenticatedOkHttpClient: OkHttpClient by lazy {
        okHttpClient.get().newBuilder()
            .addInterceptor(AuthenticationInterceptor.create())
            .build()
    }

    override fun newCall(request: Request): Call {
        return authenticatedOkHttpClient.newCall(request)
    }
}
