/*
 * Dagger factory that hands the List<Migration> from its provider to a new DataMigrator on every
 * get. The list type is the same one that MigrationsModule_ProvideMigrationsFactory produces, and
 * create only wraps the provider without resolving it.
 */
package com.zendesk.android.migration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class DataMigrator_Factory implements Factory<DataMigrator> {
  private final Provider<List<Migration>> migrationsProvider;

  public DataMigrator_Factory(Provider<List<Migration>> migrationsProvider) {
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public DataMigrator get() {
    return newInstance(migrationsProvider.get());
  }

  public static DataMigrator_Factory create(Provider<List<Migration>> migrationsProvider) {
    return new DataMigrator_Factory(migrationsProvider);
  }

  public static DataMigrator newInstance(List<Migration> migrations) {
    return new DataMigrator(migrations);
  }
}
