/*
 * Dagger factory producing the List<Migration> by passing a resolved
 * CommonSharedPreferencesMigration to MigrationsModule.INSTANCE.provideMigrations. get resolves
 * the single dependency and delegates to the static provideMigrations, which callers can also
 * invoke directly with an instance they already hold.
 */
package com.zendesk.android.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class MigrationsModule_ProvideMigrationsFactory implements Factory<List<Migration>> {
  private final Provider<CommonSharedPreferencesMigration> commonSharedPreferencesMigrationProvider;

  public MigrationsModule_ProvideMigrationsFactory(
      Provider<CommonSharedPreferencesMigration> commonSharedPreferencesMigrationProvider) {
    this.commonSharedPreferencesMigrationProvider = commonSharedPreferencesMigrationProvider;
  }

  @Override
  public List<Migration> get() {
    return provideMigrations(commonSharedPreferencesMigrationProvider.get());
  }

  public static MigrationsModule_ProvideMigrationsFactory create(
      Provider<CommonSharedPreferencesMigration> commonSharedPreferencesMigrationProvider) {
    return new MigrationsModule_ProvideMigrationsFactory(commonSharedPreferencesMigrationProvider);
  }

  public static List<Migration> provideMigrations(
      CommonSharedPreferencesMigration commonSharedPreferencesMigration) {
    // checkNotNullFromProvides throws if the module method returns null, so users of this binding
    // never receive a null list.
    return Preconditions.checkNotNullFromProvides(MigrationsModule.INSTANCE.provideMigrations(commonSharedPreferencesMigration));
  }
}
