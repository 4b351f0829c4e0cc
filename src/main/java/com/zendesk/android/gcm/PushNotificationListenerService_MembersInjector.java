/*
 * Fills the ten injectable fields of a PushNotificationListenerService from ten providers. The
 * constructor, or create, only stores the providers. injectMembers then calls get on each provider
 * once and passes the value to a matching static setter, which writes it straight into the
 * service's field. Nothing is cached in this class, so whether two injected services share an
 * object depends only on how each provider is scoped.
 */
package com.zendesk.android.gcm;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.forceupdate.ForceUpdateState;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.smooch.SmoochWrapper;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.notification.NotificationFilter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Set;

/**
 * A single injector can serve any number of service instances, because it keeps no per-instance
 * state.
 */
public final class PushNotificationListenerService_MembersInjector implements MembersInjector<PushNotificationListenerService> {
  private final Provider<SmoochWrapper> smoochWrapperProvider;

  private final Provider<ForceUpdateState> forceUpdateStateProvider;

  /**
   * One provider supplies the whole set of notification filters, not one filter per provider.
   */
  private final Provider<Set<NotificationFilter>> notificationFiltersProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<PushNotificationAnalytics> analyticsProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<PushParser> pushParserProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<NotificationContentFactory> notificationContentFactoryProvider;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers runs. Null
   * providers are not checked here; a null one would only fail with a NullPointerException when
   * injectMembers dereferences it.
   */
  public PushNotificationListenerService_MembersInjector(
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<ForceUpdateState> forceUpdateStateProvider,
      Provider<Set<NotificationFilter>> notificationFiltersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<PushParser> pushParserProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NotificationContentFactory> notificationContentFactoryProvider) {
    this.smoochWrapperProvider = smoochWrapperProvider;
    this.forceUpdateStateProvider = forceUpdateStateProvider;
    this.notificationFiltersProvider = notificationFiltersProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.pushParserProvider = pushParserProvider;
    this.notificationSenderProvider = notificationSenderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.notificationContentFactoryProvider = notificationContentFactoryProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor; it takes the same ten providers in
   * the same order.
   */
  public static MembersInjector<PushNotificationListenerService> create(
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<ForceUpdateState> forceUpdateStateProvider,
      Provider<Set<NotificationFilter>> notificationFiltersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<PushParser> pushParserProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NotificationContentFactory> notificationContentFactoryProvider) {
    return new PushNotificationListenerService_MembersInjector(smoochWrapperProvider, forceUpdateStateProvider, notificationFiltersProvider, crashlyticsLoggerProvider, analyticsProvider, notificationStoreProvider, pushParserProvider, notificationSenderProvider, loginManagerProvider, notificationContentFactoryProvider);
  }

  /**
   * Resolves the providers in the listed order and assigns each value before asking for the next.
   * If a provider's get throws, the fields before it are already set and the ones after it stay
   * unset, so the service is left partly injected.
   */
  @Override
  public void injectMembers(PushNotificationListenerService instance) {
    injectSmoochWrapper(instance, smoochWrapperProvider.get());
    injectForceUpdateState(instance, forceUpdateStateProvider.get());
    // The set is assigned as the provider returns it; this class neither copies nor checks it.
    injectNotificationFilters(instance, notificationFiltersProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    injectPushParser(instance, pushParserProvider.get());
    injectNotificationSender(instance, notificationSenderProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectNotificationContentFactory(instance, notificationContentFactoryProvider.get());
  }

  /**
   * The annotation names the exact target field, so renaming a field on the service means changing
   * this string and the assignment below together.
   */
  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.smoochWrapper")
  public static void injectSmoochWrapper(PushNotificationListenerService instance,
      SmoochWrapper smoochWrapper) {
    // Direct assignment works only while the field is visible from this package, so the service's
    // fields cannot be made private.
    instance.smoochWrapper = smoochWrapper;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.forceUpdateState")
  public static void injectForceUpdateState(PushNotificationListenerService instance,
      ForceUpdateState forceUpdateState) {
    instance.forceUpdateState = forceUpdateState;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.notificationFilters")
  public static void injectNotificationFilters(PushNotificationListenerService instance,
      Set<NotificationFilter> notificationFilters) {
    instance.notificationFilters = notificationFilters;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.crashlyticsLogger")
  public static void injectCrashlyticsLogger(PushNotificationListenerService instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.analytics")
  public static void injectAnalytics(PushNotificationListenerService instance,
      PushNotificationAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.notificationStore")
  public static void injectNotificationStore(PushNotificationListenerService instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.pushParser")
  public static void injectPushParser(PushNotificationListenerService instance,
      PushParser pushParser) {
    instance.pushParser = pushParser;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.notificationSender")
  public static void injectNotificationSender(PushNotificationListenerService instance,
      NotificationSender notificationSender) {
    instance.notificationSender = notificationSender;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.loginManager")
  public static void injectLoginManager(PushNotificationListenerService instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.PushNotificationListenerService.notificationContentFactory")
  public static void injectNotificationContentFactory(PushNotificationListenerService instance,
      NotificationContentFactory notificationContentFactory) {
    instance.notificationContentFactory = notificationContentFactory;
  }
}
