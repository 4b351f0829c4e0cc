/*
 * Adapts UserModule.provideNotificationSettingsManager to Dagger's Factory interface. Six
 * Providers, one for each argument of the module method, are kept in final fields. Each call to
 * get() resolves them in this order: Context, settings provider, storage, push interactor,
 * SmoochWrapper, RemoteConfig. It then passes them with the module to the static proxy, which
 * calls the module method and rejects a null result. create() takes the same arguments as the
 * constructor and only forwards them, so callers may use either.
 */
package com.zendesk.android.dagger;

import android.content.Context;

import com.zendesk.android.clientextension.api.provider.NotificationSettingsProvider;
import com.zendesk.android.settings.NotificationSettingStorage;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.PushNotificationsInteractor;
import com.zendesk.android.smooch.SmoochWrapper;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvideNotificationSettingsManagerFactory
        implements Factory<NotificationSettingsManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationSettingsProvider> notificationSettingsProvider;

  private final Provider<NotificationSettingStorage> notificationSettingStorageProvider;

  private final Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider;

  private final Provider<SmoochWrapper> smoochWrapperProvider;

  /**
   * Resolved on every get() because the module method declares a RemoteConfig parameter. Changing
   * that parameter list in the module means changing this field, the constructor, create() and the
   * proxy together.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public UserModule_ProvideNotificationSettingsManagerFactory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<NotificationSettingsProvider> notificationSettingsProvider,
      Provider<NotificationSettingStorage> notificationSettingStorageProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider,
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.notificationSettingStorageProvider = notificationSettingStorageProvider;
    this.pushNotificationsInteractorProvider = pushNotificationsInteractorProvider;
    this.smoochWrapperProvider = smoochWrapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NotificationSettingsManager get() {
    // Each call pulls values from all six providers. The storage, interactor and settings provider
    // bindings are @UserScope in the module, so repeated calls receive their shared instances.
    return provideNotificationSettingsManager(module, contextProvider.get(), notificationSettingsProvider.get(), notificationSettingStorageProvider.get(), pushNotificationsInteractorProvider.get(), smoochWrapperProvider.get(), remoteConfigProvider.get());
  }

  public static UserModule_ProvideNotificationSettingsManagerFactory create(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<NotificationSettingsProvider> notificationSettingsProvider,
      Provider<NotificationSettingStorage> notificationSettingStorageProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider,
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new UserModule_ProvideNotificationSettingsManagerFactory(module, contextProvider, notificationSettingsProvider, notificationSettingStorageProvider, pushNotificationsInteractorProvider, smoochWrapperProvider, remoteConfigProvider);
  }

  /**
   * Proxies
   * {@link UserModule#provideNotificationSettingsManager(Context, NotificationSettingsProvider, NotificationSettingStorage, PushNotificationsInteractor, SmoochWrapper, RemoteConfig)}.
   */
  public static NotificationSettingsManager provideNotificationSettingsManager(
      UserModule instance, 
      Context context,
      NotificationSettingsProvider notificationSettingsProvider,
      NotificationSettingStorage notificationSettingStorage,
      PushNotificationsInteractor pushNotificationsInteractor,
      SmoochWrapper smoochWrapper,
      RemoteConfig remoteConfig) {
    // Throws a NullPointerException when the module returns null, so a manager that reaches
    // callers is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsManager(context, notificationSettingsProvider, notificationSettingStorage, pushNotificationsInteractor, smoochWrapper, remoteConfig));
  }
}
