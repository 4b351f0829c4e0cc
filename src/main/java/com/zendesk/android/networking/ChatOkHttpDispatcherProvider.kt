package com.zendesk.android.networking

import okhttp3.Dispatcher

/**
 * Holds the Dispatcher that chat OkHttpClients are tied to.
 */
class ChatOkHttpDispatcherProvider(val dispatcher: Dispatcher)
