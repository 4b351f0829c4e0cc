package com.zendesk.android.rollout;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a RolloutInitializer from the Application and the FlagsContainer. Both providers are
 * resolved on every get().
 */
public final class RolloutInitializer_Factory implements Factory<RolloutInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<FlagsContainer> flagsContainerProvider;

  public RolloutInitializer_Factory(Provider<Application> applicationProvider,
      Provider<FlagsContainer> flagsContainerProvider) {
    this.applicationProvider = applicationProvider;
    this.flagsContainerProvider = flagsContainerProvider;
  }

  /**
   * Resolves application first, then flagsContainer, matching the constructor order.
   */
  @Override
  public RolloutInitializer get() {
    return newInstance(applicationProvider.get(), flagsContainerProvider.get());
  }

  public static RolloutInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<FlagsContainer> flagsContainerProvider) {
    return new RolloutInitializer_Factory(applicationProvider, flagsContainerProvider);
  }

  /**
   * Direct construction. The argument order must match the RolloutInitializer constructor.
   */
  public static RolloutInitializer newInstance(Application application,
      FlagsContainer flagsContainer) {
    return new RolloutInitializer(application, flagsContainer);
  }
}
