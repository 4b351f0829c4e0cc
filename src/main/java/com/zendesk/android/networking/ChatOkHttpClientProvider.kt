package com.zendesk.android.networking

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Builds OkHttpClients from the base client that are tied to the Dispatcher
 * held by [ChatOkHttpDispatcherProvider].
 */
@Singleton
internal class ChatOkHttpClientProvider @Inject constructor(
    private val base: OkHttpClient,
    private val dispatcherProvider: ChatOkHttpDispatcherProvider
) {
    /**
     * Each call builds a new client from base, but every such client runs calls on the one shared
     * chat Dispatcher.
     */
    fun provideChatOkHttpClient(): OkHttpClient = base.newBuilder()
        .dispatcher(dispatcherProvider.dispatcher)
        .build()
}
