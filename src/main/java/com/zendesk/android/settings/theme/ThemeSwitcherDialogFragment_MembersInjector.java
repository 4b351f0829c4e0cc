/*
 * Fills the settingsStore field of a ThemeSwitcherDialogFragment whose instance is created outside
 * Dagger. injectMembers pulls one ThemeSettingsStore from the provider per call and assigns it
 * through the static injectSettingsStore. That method writes the field directly, so the field must
 * stay reachable from this package, and the fragment must be injected before the field is read.
 */
package com.zendesk.android.settings.theme;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.base.settings.ThemeSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ThemeSwitcherDialogFragment_MembersInjector implements MembersInjector<ThemeSwitcherDialogFragment> {
  private final Provider<ThemeSettingsStore> settingsStoreProvider;

  public ThemeSwitcherDialogFragment_MembersInjector(
      Provider<ThemeSettingsStore> settingsStoreProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static MembersInjector<ThemeSwitcherDialogFragment> create(
      Provider<ThemeSettingsStore> settingsStoreProvider) {
    return new ThemeSwitcherDialogFragment_MembersInjector(settingsStoreProvider);
  }

  @Override
  public void injectMembers(ThemeSwitcherDialogFragment instance) {
    injectSettingsStore(instance, settingsStoreProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.settings.theme.ThemeSwitcherDialogFragment.settingsStore")
  public static void injectSettingsStore(ThemeSwitcherDialogFragment instance,
      ThemeSettingsStore settingsStore) {
    // Any earlier value is overwritten, so injecting twice leaves whatever the provider returned
    // the second time.
    instance.settingsStore = settingsStore;
  }
}
