/*
 * Dagger factory that assembles a CommonSharedPreferencesMigration from an Android Context, a
 * ticket settings repository and a theme settings store. create only captures the three providers,
 * and get resolves them and delegates to newInstance in the constructor's argument order.
 * MigrationsModule_ProvideMigrationsFactory takes a provider of this migration type, which is how
 * it gets into the migration list.
 */
package com.zendesk.android.migration;

import android.content.Context;

import com.zendesk.base.settings.ThemeSettingsStore;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonSharedPreferencesMigration_Factory implements Factory<CommonSharedPreferencesMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  private final Provider<ThemeSettingsStore> themeSettingsStoreProvider;

  public CommonSharedPreferencesMigration_Factory(Provider<Context> contextProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<ThemeSettingsStore> themeSettingsStoreProvider) {
    this.contextProvider = contextProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.themeSettingsStoreProvider = themeSettingsStoreProvider;
  }

  @Override
  public CommonSharedPreferencesMigration get() {
    // The three dependencies are resolved in order (context, ticket settings repository, theme
    // store) on every call, so each get returns a new migration instance.
    return newInstance(contextProvider.get(), ticketSettingsRepositoryProvider.get(), themeSettingsStoreProvider.get());
  }

  public static CommonSharedPreferencesMigration_Factory create(
      Provider<Context> contextProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<ThemeSettingsStore> themeSettingsStoreProvider) {
    return new CommonSharedPreferencesMigration_Factory(contextProvider, ticketSettingsRepositoryProvider, themeSettingsStoreProvider);
  }

  public static CommonSharedPreferencesMigration newInstance(Context context,
      TicketSettingsRepository ticketSettingsRepository, ThemeSettingsStore themeSettingsStore) {
    // Argument order must match the CommonSharedPreferencesMigration constructor; each parameter
    // has a distinct type, so a mismatch fails to compile.
    return new CommonSharedPreferencesMigration(context, ticketSettingsRepository, themeSettingsStore);
  }
}
