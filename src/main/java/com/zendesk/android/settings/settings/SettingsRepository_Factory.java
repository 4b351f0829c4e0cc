/*
 * Builds a SettingsRepository for Dagger from three providers: the talk manager, the theme
 * settings store and the support repository provider. The constructor only stores the providers.
 * Each get() call pulls one value from every provider and passes them, in that order, to
 * newInstance. Whether the repository or its dependencies are shared therefore depends on the
 * bindings behind the providers, not on this factory.
 */
package com.zendesk.android.settings.settings;

import com.zendesk.android.talk.TalkManager;
import com.zendesk.base.settings.ThemeSettingsStore;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<TalkManager> talkManagerProvider;

  private final Provider<ThemeSettingsStore> themeModeSettingsStoreProvider;

  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public SettingsRepository_Factory(Provider<TalkManager> talkManagerProvider,
      Provider<ThemeSettingsStore> themeModeSettingsStoreProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.talkManagerProvider = talkManagerProvider;
    this.themeModeSettingsStoreProvider = themeModeSettingsStoreProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // Arguments are evaluated left to right, so the talk manager is resolved first; if any
    // provider throws, no repository is constructed.
    return newInstance(talkManagerProvider.get(), themeModeSettingsStoreProvider.get(), supportRepositoryProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<TalkManager> talkManagerProvider,
      Provider<ThemeSettingsStore> themeModeSettingsStoreProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new SettingsRepository_Factory(talkManagerProvider, themeModeSettingsStoreProvider, supportRepositoryProvider);
  }

  /**
   * Builds the repository straight from ready values, with no providers involved.
   */
  public static SettingsRepository newInstance(TalkManager talkManager,
      ThemeSettingsStore themeModeSettingsStore,
      SupportRepositoryProvider supportRepositoryProvider) {
    return new SettingsRepository(talkManager, themeModeSettingsStore, supportRepositoryProvider);
  }
}
