/*
 * Exposes KeyModule.provide as a Dagger Factory of String that is shared as one instance and
 * rejects a null result.
 */
package com.zendesk.ticketdetails.internal.dialog.follower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance held by InstanceHolder rather than creating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null,
    // so callers always get a non-null key.
    return Preconditions.checkNotNullFromProvides(FollowersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised only on first access, which gives lazy, thread-safe
   * creation of the single instance through JVM class loading.
   */
  private static final class InstanceHolder {
    private static final FollowersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
