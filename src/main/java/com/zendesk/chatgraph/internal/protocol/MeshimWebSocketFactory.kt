/*
 * Builds MeshimWebSocketImpl instances from one set of lazily created collaborators. A copy of the
 * injected OkHttpClient, with 30-second timeouts and an OAuth interceptor for authenticationToken,
 * backs a Retrofit instance that SessionDataProvider uses. One Moshi instance with custom adapters
 * serves Retrofit, MeshimRequestsFactory and MeshimFrameParser. Each create call returns a new
 * socket, but every socket from one factory shares the same session provider, pinger and request
 * id provider.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.Moshi
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.network.RequestInterceptor
import com.zendesk.chatgraph.internal.adapter.BigIntegerAdapter
import com.zendesk.chatgraph.internal.adapter.JSONObjectAdapter
import com.zendesk.chatgraph.internal.adapter.JsonStringJsonAdapterFactory
import com.zendesk.chatgraph.internal.authentication.SessionDataProvider
import com.zendesk.chatgraph.internal.id.ClientIdGenerator
import com.zendesk.chatgraph.internal.protocol.reconnection.ReconnectionStrategy
import java.math.BigInteger
import java.time.Duration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class MeshimWebSocketFactory(
    baseUrl: String,
    private val okHttpClient: OkHttpClient,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val reconnectionStrategy: ReconnectionStrategy,
    private val clientIdGenerator: ClientIdGenerator,
    private val logger: Logger,
    private val authenticationToken: String
) {
    /**
     * This lazy value is built when retrofit is first built. newBuilder shares the injected
     * client's connection pool and dispatcher, so the timeouts and interceptor apply only to
     * requests sent through this copy, that is, the Retrofit calls.
     */
    private val client: OkHttpClient by lazy {
        okHttpClient.newBuilder()
            .readTimeout(Duration.ofSeconds(30))
            .writeTimeout(Duration.ofSeconds(30))
            .connectTimeout(Duration.ofSeconds(30))
            .addInterceptor(
                RequestInterceptor(
                    AuthenticationCredentials.OAuth(authenticationToken)
                )
            )
            .build()
    }

    /**
     * Retrofit's converter, the request factory and the frame parser all use this single instance,
     * so all three encode and decode with the same adapters, including BigIntegerAdapter.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(JSONObjectAdapter())
            .add(JsonStringJsonAdapterFactory())
            .add(BigIntegerAdapter())
            .build()
    }

    /**
     * baseUrl is captured from the constructor and read only here, so Retrofit validates it when
     * this lazy value is first built, not when the factory is constructed.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val sessionDataProvider: SessionDataProvider by lazy {
        SessionDataProvider(retrofit, crashlyticsLogger)
    }

    private val meshimRequestsFactory: MeshimRequestsFactory by lazy {
        MeshimRequestsFactory(moshi)
    }

    private val meshimFrameParser: MeshimFrameParser by lazy {
        MeshimFrameParser(
            moshi = moshi,
            logger = crashlyticsLogger
        )
    }

    private val pinger: Pinger by lazy { Pinger(meshimRequestsFactory) }

    private val requestIdProvider: RequestIdProvider by lazy {
        RequestIdProvider()
    }

    /**
     * The socket gets the injected okHttpClient rather than the derived client, so its connection
     * does not carry the timeouts or OAuth interceptor set above. The first call triggers
     * construction of the shared lazy collaborators.
     */
    fun create(): MeshimWebSocket {
        return MeshimWebSocketImpl(
            okHttpClient = okHttpClient,
            coroutineDispatchers = coroutineDispatchers,
            sessionDataProvider = sessionDataProvider,
            meshimRequestsFactory = meshimRequestsFactory,
            clientIdGenerator = clientIdGenerator,
            messageFrameParser = meshimFrameParser,
            crashlyticsLogger = crashlyticsLogger,
            pinger = pinger,
            requestIdProvider = requestIdProvider,
            reconnectionStrategy = reconnectionStrategy,
            logger = logger,
        )
    }
}
