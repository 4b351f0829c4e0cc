/*
 * Configures the API client builder once for the whole app. It sets up authentication, logging and
 * extra interceptors, and supplies the underlying HTTP client settings.
 */
package com.zendesk.android.dagger

import com.zendesk.android.base.api.interceptors.DatadogInterceptor
import com.zendesk.android.login.LoginManager
import com.zendesk.android.perf.FirebasePerformanceOkHttpEventListenerFactory
import com.zendesk.api2.ZendeskClient
import com.zendesk.base.buildversion.BuildVersionName
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.brotli.BrotliInterceptor
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
internal object ZendeskClientModule {

    /**
     * Returns the builder rather than a built client, and Singleton scope makes every injection
     * receive the same builder instance.
     */
    @Singleton
    @Provides
    fun provideZendeskClientBuilder(
        loginManager: LoginManager,
        dispatcher: Dispatcher,
        eventListenerFactory: FirebasePerformanceOkHttpEventListenerFactory,
        @BuildVersionName buildVersionName: String
    ): ZendeskClient.Builder {
        // The login manager acts as the authentication handler. BODY level logs full request and
        // response bodies, the Datadog interceptor receives the build version name, and the Brotli
        // interceptor handles brotli-compressed responses.
        return ZendeskClient.Builder()
            .setAuthenticationHandler(loginManager)
            .setLogLevel(HttpLoggingInterceptor.Level.BODY)
            .addInterceptors(
                DatadogInterceptor(buildVersionName),
                BrotliInterceptor
            )
            .setDelegateBuilder {
                // The lambda receives an OkHttp client builder and must return the built client;
                // it attaches the shared injected dispatcher and the performance event listener
                // factory.
                it.dispatcher(dispatcher)
                    .eventListenerFactory(eventListenerFactory)
                    .build()
            }
            .setBaseUrl("base_url")
    }
}
