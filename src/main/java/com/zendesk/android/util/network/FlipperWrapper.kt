package com.zendesk.android.util.network

import javax.inject.Inject

import okhttp3.OkHttpClient

// No-op implementation: nothing is installed and the client builder is returned unchanged.
class FlipperWrapper @Inject constructor() {

    fun install() = Unit

    /**
     * Returns the same builder so callers can keep chaining.
     */
    fun attachFlipperInterceptor(okHttpClient: OkHttpClient.Builder): OkHttpClient.Builder = okHttpClient
}
