/*
 * Supplies a PackageManager derived by the module from a Context, resolving that Context through
 * its provider on each get() and rejecting a null result.
 */
package com.zendesk.android.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPackageManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(module, contextProvider.get());
  }

  /**
   * Used to build the binding; it only stores the module and provider without calling either.
   */
  public static AppModule_ProvidesPackageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPackageManagerFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException when the module returns null.
   */
  public static PackageManager providesPackageManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPackageManager(context));
  }
}
