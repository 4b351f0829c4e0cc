/*
 * Creates an AppCompatThemeInitializer for Dagger by reading one ThemeSettingsStore from the
 * stored provider on every get() call and handing it to the initializer's constructor.
 */
package com.zendesk.android.settings.theme;

import com.zendesk.base.settings.ThemeSettingsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppCompatThemeInitializer_Factory implements Factory<AppCompatThemeInitializer> {
  private final Provider<ThemeSettingsStore> themeSettingsStoreProvider;

  public AppCompatThemeInitializer_Factory(
      Provider<ThemeSettingsStore> themeSettingsStoreProvider) {
    this.themeSettingsStoreProvider = themeSettingsStoreProvider;
  }

  @Override
  public AppCompatThemeInitializer get() {
    // Nothing is cached here, so each call builds a new initializer; reuse of one instance would
    // have to come from scoping in the component.
    return newInstance(themeSettingsStoreProvider.get());
  }

  public static AppCompatThemeInitializer_Factory create(
      Provider<ThemeSettingsStore> themeSettingsStoreProvider) {
    return new AppCompatThemeInitializer_Factory(themeSettingsStoreProvider);
  }

  public static AppCompatThemeInitializer newInstance(ThemeSettingsStore themeSettingsStore) {
    return new AppCompatThemeInitializer(themeSettingsStore);
  }
}
