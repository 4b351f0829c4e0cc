/*
 * Builds MessagingPushNotificationsInitializer objects for Dagger from nine dependencies: session
 * scope, chat availability, remote config, the support repository provider, a crash logger,
 * AwmsPreferences, a date-time source, coroutine dispatchers and a ZendeskScarlett. The
 * constructor and create only store the nine providers. get() resolves them in parameter order
 * when called and passes the results through newInstance to the constructor, so each call builds a
 * new initializer.
 */
package com.zendesk.android.gcm;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.messaging.ChatAvailabilityProvider;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.coroutines.CoroutineDispatchers;
import com.zendesk.base.coroutines.UserSessionScopeProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.base.time.DateTimeProvider;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagingPushNotificationsInitializer_Factory implements Factory<MessagingPushNotificationsInitializer> {
  /**
   * This field is a provider of a UserSessionScopeProvider, so calling get() on it yields the
   * UserSessionScopeProvider object itself.
   */
  private final Provider<UserSessionScopeProvider> userSessionScopeProvider;

  private final Provider<ChatAvailabilityProvider> chatAvailabilityProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<AwmsPreferences> awmsPreferencesProvider;

  /**
   * The field is named timeProvider but holds a Provider of DateTimeProvider, and newInstance
   * keeps that name for its parameter, so search for it by type.
   */
  private final Provider<DateTimeProvider> timeProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ZendeskScarlett> zendeskScarlettProvider;

  /**
   * The argument order must match the fields and newInstance. All nine types differ, so passing
   * them in the wrong order fails to compile rather than swapping values.
   */
  public MessagingPushNotificationsInitializer_Factory(
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<ChatAvailabilityProvider> chatAvailabilityProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AwmsPreferences> awmsPreferencesProvider, Provider<DateTimeProvider> timeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider) {
    this.userSessionScopeProvider = userSessionScopeProvider;
    this.chatAvailabilityProvider = chatAvailabilityProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.awmsPreferencesProvider = awmsPreferencesProvider;
    this.timeProvider = timeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.zendeskScarlettProvider = zendeskScarlettProvider;
  }

  @Override
  public MessagingPushNotificationsInitializer get() {
    // Providers are resolved left to right in constructor order. If any one throws, the later ones
    // are never called and no initializer is built.
    return newInstance(userSessionScopeProvider.get(), chatAvailabilityProvider.get(), remoteConfigProvider.get(), supportRepositoryProvider.get(), crashlyticsLoggerProvider.get(), awmsPreferencesProvider.get(), timeProvider.get(), coroutineDispatchersProvider.get(), zendeskScarlettProvider.get());
  }

  /**
   * Each call makes a new factory; unlike MessageSizeStatisticsCalculator_Factory, there is no
   * shared instance.
   */
  public static MessagingPushNotificationsInitializer_Factory create(
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<ChatAvailabilityProvider> chatAvailabilityProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AwmsPreferences> awmsPreferencesProvider, Provider<DateTimeProvider> timeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider) {
    return new MessagingPushNotificationsInitializer_Factory(userSessionScopeProvider, chatAvailabilityProvider, remoteConfigProvider, supportRepositoryProvider, crashlyticsLoggerProvider, awmsPreferencesProvider, timeProvider, coroutineDispatchersProvider, zendeskScarlettProvider);
  }

  /**
   * Code that already has all nine objects can build an initializer here without going through any
   * provider.
   */
  public static MessagingPushNotificationsInitializer newInstance(
      UserSessionScopeProvider userSessionScopeProvider,
      ChatAvailabilityProvider chatAvailabilityProvider, RemoteConfig remoteConfig,
      SupportRepositoryProvider supportRepositoryProvider, CrashlyticsLogger crashlyticsLogger,
      AwmsPreferences awmsPreferences, DateTimeProvider timeProvider,
      CoroutineDispatchers coroutineDispatchers, ZendeskScarlett zendeskScarlett) {
    return new MessagingPushNotificationsInitializer(userSessionScopeProvider, chatAvailabilityProvider, remoteConfig, supportRepositoryProvider, crashlyticsLogger, awmsPreferences, timeProvider, coroutineDispatchers, zendeskScarlett);
  }
}
