/*
 * Dagger wiring for the support repository. It binds AuthSettingsProviderImpl as the
 * AuthSettingsProvider and registers SupportRepositoryInitializer in the OvermindListener set. It
 * also builds a single-scoped SupportRepositoryProvider from injected app services. That provider
 * receives two HTTP clients: the base OkHttpClient, and a chat client derived from it that uses
 * the dispatcher held by ChatOkHttpDispatcherProvider.
 */
package com.zendesk.android.networking

import android.content.Context
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.filesystem.CacheFilesystem
import com.zendesk.android.overmind.OvermindListener
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.buildversion.BuildVersionName
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.coroutines.UserSessionScopeProvider
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.repository.AuthSettingsProvider
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.internal.SupportRepositoryProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal abstract class SupportRepositoryModule {

    @Binds
    abstract fun bindAuthSettingsProvider(impl: AuthSettingsProviderImpl): AuthSettingsProvider

    /**
     * Contributes to the same multibound OvermindListener set that ChatConnectionInitializerModule
     * adds to.
     */
    @Binds
    @IntoSet
    abstract fun bindOvermindListener(
        impl: SupportRepositoryInitializer,
    ): OvermindListener

    companion object {

        /**
         * Singleton scope means this factory runs once per component. The chat client built below
         * is therefore created once and shared by that provider.
         */
        @Provides
        @Singleton
        fun provideSupportRepositoryProvider(
            @ApplicationContext context: Context,
            authSettingsProvider: AuthSettingsProvider,
            okHttpClient: OkHttpClient,
            chatOkHttpClientProvider: ChatOkHttpClientProvider,
            crashlyticsLogger: CrashlyticsLogger,
            coroutineDispatchers: CoroutineDispatchers,
            userSessionScopeProvider: UserSessionScopeProvider,
            logger: Logger,
            remoteConfig: RemoteConfig,
            attachmentsStore: AttachmentsStore,
            cacheFilesystem: CacheFilesystem,
            @BuildVersionName buildVersionName: String,
        ): SupportRepositoryProvider {
            // useAgentGraphLatestVersion is passed as a lambda, so remote config is read each time
            // the provider invokes it rather than fixed at construction. The build version name is
            // handed over as appVersion.
            return SupportRepositoryProviderImpl(
                context = context,
                authSettingsProvider = authSettingsProvider,
                okHttpClient = okHttpClient,
                chatOkHttpClient = chatOkHttpClientProvider.provideChatOkHttpClient(),
                crashlyticsLogger = crashlyticsLogger,
                coroutineDispatchers = coroutineDispatchers,
                userSessionScopeProvider = userSessionScopeProvider,
                logger = logger,
                appVersion = buildVersionName,
                useAgentGraphLatestVersion = { remoteConfig.useAgentGraphLatestVersion() },
                attachmentsStore = attachmentsStore,
                cacheFilesystem = cacheFilesystem
            )
        }
    }
}
