/*
 * Supplies the module's ThreadFactory on each get(), holding only the module and caching no
 * result.
 */
package com.zendesk.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ThreadFactory;

public final class AppModule_ProvidesThreadFactoryFactory implements Factory<ThreadFactory> {
  private final AppModule module;

  public AppModule_ProvidesThreadFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    return providesThreadFactory(module);
  }

  public static AppModule_ProvidesThreadFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesThreadFactoryFactory(module);
  }

  /**
   * Static so the component can call it directly; a null from the module throws
   * NullPointerException.
   */
  public static ThreadFactory providesThreadFactory(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesThreadFactory());
  }
}
