/*
 * Supplies a PrerequisiteService by handing a Context, fetched from its provider on each get(), to
 * the module's service method. No instance is cached here, so each get() asks the module again.
 */
package com.zendesk.android.dagger;

import android.content.Context;

import com.zendesk.android.api.prerequisite.PrerequisiteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPrerequisiteServiceFactory implements Factory<PrerequisiteService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPrerequisiteServiceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context first, then delegates to the static method.
   */
  @Override
  public PrerequisiteService get() {
    return providesPrerequisiteService(module, contextProvider.get());
  }

  public static AppModule_ProvidesPrerequisiteServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPrerequisiteServiceFactory(module, contextProvider);
  }

  /**
   * Null-checks the module's result, throwing NullPointerException rather than letting null be
   * injected.
   */
  public static PrerequisiteService providesPrerequisiteService(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrerequisiteService(context));
  }
}
