/*
 * Supplies a FlagsContainer by delegating to the module on each get(), wrapped in a null check.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.rollout.FlagsContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFlagsContainerFactory implements Factory<FlagsContainer> {
  private final AppModule module;

  public AppModule_ProvidesFlagsContainerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FlagsContainer get() {
    return providesFlagsContainer(module);
  }

  public static AppModule_ProvidesFlagsContainerFactory create(AppModule module) {
    return new AppModule_ProvidesFlagsContainerFactory(module);
  }

  /**
   * Static so the component can call the module directly; a null return from the module throws
   * NullPointerException instead of being injected.
   */
  public static FlagsContainer providesFlagsContainer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlagsContainer());
  }
}
