/*
 * Provides through Dagger the one OkHttp client and its dispatcher. The dispatcher runs calls on
 * the injected executor. That same dispatcher instance is passed both to the client and to the
 * chat dispatcher provider, so both share it within the singleton scope.
 */
package com.zendesk.android

import com.zendesk.android.base.api.interceptors.DatadogInterceptor
import com.zendesk.android.base.api.interceptors.UserAgentInterceptor
import com.zendesk.android.networking.ChatOkHttpDispatcherProvider
import com.zendesk.android.perf.FirebasePerformanceOkHttpEventListenerFactory
import com.zendesk.base.UserAgentProvider
import com.zendesk.base.buildversion.BuildVersionName
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor

@Module
class OkHttpModule {

    @Provides
    @Singleton
    fun providesOkHttpClient(
        dispatcher: Dispatcher,
        eventListenerFactory: FirebasePerformanceOkHttpEventListenerFactory,
        userAgentProvider: UserAgentProvider,
        @BuildVersionName buildVersionName: String,

    ): OkHttpClient {
        // Interceptors run in the order added: Datadog, then the user-agent one, then Brotli
        // decoding of responses. The event listener factory gets called for each call's lifecycle
        // events.
        return OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .addInterceptor(DatadogInterceptor(buildVersionName))
            .addInterceptor(UserAgentInterceptor(userAgentProvider.getUserAgent()))
            .addInterceptor(BrotliInterceptor)
            .eventListenerFactory(eventListenerFactory)
            .build()
    }

    @Provides
    @Singleton
    fun providesDispatcher(executor: ExecutorService) = Dispatcher(executor)

    @Provides
    @Singleton
    fun providesChatOkHttpDispatcherProvider(dispatcher: Dispatcher) =
        ChatOkHttpDispatcherProvider(dispatcher)
}
