/*
 * Wraps UserModule.providePushTokenProvider, which builds a PushNotificationsInteractor, as a
 * Dagger Factory. Each call to get() obtains a NotificationSettingsSaveServiceLauncher from its
 * provider and hands it, together with the module, to the static proxy. The proxy calls the module
 * method and rejects a null result.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.settings.NotificationSettingsSaveServiceLauncher;
import com.zendesk.android.settings.PushNotificationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvidePushTokenProviderFactory
        implements Factory<PushNotificationsInteractor> {
  private final UserModule module;

  /**
   * Queried again on each get(), so how long the launcher lives is decided by its own binding, not
   * by this factory.
   */
  private final Provider<NotificationSettingsSaveServiceLauncher> serviceLauncherProvider;

  public UserModule_ProvidePushTokenProviderFactory(
      UserModule module,
      Provider<NotificationSettingsSaveServiceLauncher> serviceLauncherProvider) {
    this.module = module;
    this.serviceLauncherProvider = serviceLauncherProvider;
  }

  @Override
  public PushNotificationsInteractor get() {
    return providePushTokenProvider(module, serviceLauncherProvider.get());
  }

  public static UserModule_ProvidePushTokenProviderFactory create(
      UserModule module,
      Provider<NotificationSettingsSaveServiceLauncher> serviceLauncherProvider) {
    return new UserModule_ProvidePushTokenProviderFactory(module, serviceLauncherProvider);
  }

  /**
   * Proxies {@link UserModule#providePushTokenProvider(NotificationSettingsSaveServiceLauncher)}.
   */
  public static PushNotificationsInteractor providePushTokenProvider(
      UserModule instance, NotificationSettingsSaveServiceLauncher serviceLauncher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // an interactor.
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenProvider(serviceLauncher));
  }
}
