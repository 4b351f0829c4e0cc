/*
 * Turns ThemeSettingsStoreModule's provideThemeSettingsStore method into a Dagger Factory. get()
 * resolves a Context from the provider and calls the module method through the static helper. The
 * helper rejects a null result, so anything that depends on this ThemeSettingsStore binding never
 * receives null.
 */
package com.zendesk.android.settings.theme;

import android.content.Context;

import com.zendesk.base.settings.ThemeSettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThemeSettingsStoreModule_ProvideThemeSettingsStoreFactory implements Factory<ThemeSettingsStore> {
  private final ThemeSettingsStoreModule module;

  private final Provider<Context> contextProvider;

  public ThemeSettingsStoreModule_ProvideThemeSettingsStoreFactory(ThemeSettingsStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSettingsStore get() {
    return provideThemeSettingsStore(module, contextProvider.get());
  }

  public static ThemeSettingsStoreModule_ProvideThemeSettingsStoreFactory create(
      ThemeSettingsStoreModule module, Provider<Context> contextProvider) {
    return new ThemeSettingsStoreModule_ProvideThemeSettingsStoreFactory(module, contextProvider);
  }

  public static ThemeSettingsStore provideThemeSettingsStore(ThemeSettingsStoreModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so the failure shows up where
    // the store is provided rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeSettingsStore(context));
  }
}
