/*
 * Adapts UserModule.provideNotificationSettingStorage to Dagger's Factory interface. The
 * constructor stores the module and one Provider per argument. Each call to get() asks those
 * providers for a Context, a Gson and a SharedPreferences, and the static proxy then runs the
 * module method and rejects a null result.
 */
package com.zendesk.android.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zendesk.android.settings.NotificationSettingStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvideNotificationSettingStorageFactory
        implements Factory<NotificationSettingStorage> {
  /**
   * The module instance whose method does the actual construction; the factory itself keeps no
   * cached result.
   */
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserModule_ProvideNotificationSettingStorageFactory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationSettingStorage get() {
    // The providers are resolved in parameter order on every call, so any once-per-scope caching
    // has to happen outside this factory.
    return provideNotificationSettingStorage(module, contextProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserModule_ProvideNotificationSettingStorageFactory create(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserModule_ProvideNotificationSettingStorageFactory(module, contextProvider, gsonProvider, sharedPreferencesProvider);
  }

  /**
   * Proxies {@link UserModule#provideNotificationSettingStorage(Context, Gson, SharedPreferences)}.
   */
  public static NotificationSettingStorage provideNotificationSettingStorage(
      UserModule instance, Context context, Gson gson, SharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingStorage(context, gson, preferences));
  }
}
