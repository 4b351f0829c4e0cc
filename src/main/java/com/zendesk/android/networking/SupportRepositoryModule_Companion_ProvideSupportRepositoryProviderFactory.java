/*
 * Builds the SupportRepositoryProvider for the dependency graph. The factory holds one Provider
 * per dependency. Each call to get() asks all twelve for an instance and passes them, in a fixed
 * order, to the module's companion provideSupportRepositoryProvider. The result passes a non-null
 * check before it is returned. Nothing is cached here, so every get() runs the module method again
 * and may yield a new instance.
 */
package com.zendesk.android.networking;

import android.content.Context;

import com.zendesk.android.filesystem.AttachmentsStore;
import com.zendesk.android.filesystem.CacheFilesystem;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.Logger;
import com.zendesk.base.coroutines.CoroutineDispatchers;
import com.zendesk.base.coroutines.UserSessionScopeProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.repository.AuthSettingsProvider;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportRepositoryModule_Companion_ProvideSupportRepositoryProviderFactory implements Factory<SupportRepositoryProvider> {
  // Each Provider field stays unresolved until get() runs, not when the factory is built. If a
  // provider fails to supply its value, that get() call fails before the module method is reached.
  private final Provider<Context> contextProvider;

  private final Provider<AuthSettingsProvider> authSettingsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatOkHttpClientProvider> chatOkHttpClientProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<UserSessionScopeProvider> userSessionScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AttachmentsStore> attachmentsStoreProvider;

  private final Provider<CacheFilesystem> cacheFilesystemProvider;

  private final Provider<String> buildVersionNameProvider;

  // Only stores the providers and calls none of them, so building the factory does no work and
  // triggers no dependency. The static create() is the other way to reach this constructor.
  public SupportRepositoryModule_Companion_ProvideSupportRepositoryProviderFactory(
      Provider<Context> contextProvider, Provider<AuthSettingsProvider> authSettingsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatOkHttpClientProvider> chatOkHttpClientProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider, Provider<Logger> loggerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AttachmentsStore> attachmentsStoreProvider,
      Provider<CacheFilesystem> cacheFilesystemProvider,
      Provider<String> buildVersionNameProvider) {
    this.contextProvider = contextProvider;
    this.authSettingsProvider = authSettingsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatOkHttpClientProvider = chatOkHttpClientProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.userSessionScopeProvider = userSessionScopeProvider;
    this.loggerProvider = loggerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.attachmentsStoreProvider = attachmentsStoreProvider;
    this.cacheFilesystemProvider = cacheFilesystemProvider;
    this.buildVersionNameProvider = buildVersionNameProvider;
  }

  @Override
  public SupportRepositoryProvider get() {
    // Fetches the twelve dependencies in the module method's parameter order. Java evaluates
    // arguments left to right, so a provider that throws stops every later provider from being
    // called.
    return provideSupportRepositoryProvider(contextProvider.get(), authSettingsProvider.get(), okHttpClientProvider.get(), chatOkHttpClientProvider.get(), crashlyticsLoggerProvider.get(), coroutineDispatchersProvider.get(), userSessionScopeProvider.get(), loggerProvider.get(), remoteConfigProvider.get(), attachmentsStoreProvider.get(), cacheFilesystemProvider.get(), buildVersionNameProvider.get());
  }

  // Returns a new factory on each call. It takes the providers in the same positional order as the
  // constructor and the module method, so that order must stay aligned across all three.
  public static SupportRepositoryModule_Companion_ProvideSupportRepositoryProviderFactory create(
      Provider<Context> contextProvider, Provider<AuthSettingsProvider> authSettingsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatOkHttpClientProvider> chatOkHttpClientProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider, Provider<Logger> loggerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AttachmentsStore> attachmentsStoreProvider,
      Provider<CacheFilesystem> cacheFilesystemProvider,
      Provider<String> buildVersionNameProvider) {
    return new SupportRepositoryModule_Companion_ProvideSupportRepositoryProviderFactory(contextProvider, authSettingsProvider, okHttpClientProvider, chatOkHttpClientProvider, crashlyticsLoggerProvider, coroutineDispatchersProvider, userSessionScopeProvider, loggerProvider, remoteConfigProvider, attachmentsStoreProvider, cacheFilesystemProvider, buildVersionNameProvider);
  }

  // Can be called directly with already-built dependencies, bypassing the providers. get() also
  // routes through here, so both paths share the same null check.
  public static SupportRepositoryProvider provideSupportRepositoryProvider(Context context,
      AuthSettingsProvider authSettingsProvider, OkHttpClient okHttpClient,
      ChatOkHttpClientProvider chatOkHttpClientProvider,
      CrashlyticsLogger crashlyticsLogger,
      CoroutineDispatchers coroutineDispatchers,
      UserSessionScopeProvider userSessionScopeProvider, Logger logger,
      RemoteConfig remoteConfig, AttachmentsStore attachmentsStore,
      CacheFilesystem cacheFilesystem, String buildVersionName) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so neither get() nor this method ever hands back null.
    return Preconditions.checkNotNullFromProvides(SupportRepositoryModule.Companion.provideSupportRepositoryProvider(context, authSettingsProvider, okHttpClient, chatOkHttpClientProvider, crashlyticsLogger, coroutineDispatchers, userSessionScopeProvider, logger, remoteConfig, attachmentsStore, cacheFilesystem, buildVersionName));
  }
}
