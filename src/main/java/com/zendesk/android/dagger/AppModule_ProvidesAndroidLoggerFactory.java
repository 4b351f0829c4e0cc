/*
 * Supplies an AndroidLogger to the dependency graph by calling the module's logger method on each
 * get(), keeping no instance of its own.
 */
package com.zendesk.android.dagger;

import com.zendesk.base.AndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAndroidLoggerFactory implements Factory<AndroidLogger> {
  private final AppModule module;

  public AppModule_ProvidesAndroidLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AndroidLogger get() {
    return providesAndroidLogger(module);
  }

  public static AppModule_ProvidesAndroidLoggerFactory create(AppModule module) {
    return new AppModule_ProvidesAndroidLoggerFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static AndroidLogger providesAndroidLogger(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidLogger());
  }
}
