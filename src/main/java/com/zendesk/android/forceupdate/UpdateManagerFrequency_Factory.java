/*
 * Gives Dagger UpdateManagerFrequency objects. create wraps a PreferencesProxy provider in a new
 * factory. Each get() asks that provider for a value at call time and passes it through
 * newInstance to the constructor, keeping nothing between calls.
 */
package com.zendesk.android.forceupdate;

import com.zendesk.android.storage.PreferencesProxy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateManagerFrequency_Factory implements Factory<UpdateManagerFrequency> {
  private final Provider<PreferencesProxy> preferencesProvider;

  public UpdateManagerFrequency_Factory(Provider<PreferencesProxy> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdateManagerFrequency get() {
    return newInstance(preferencesProvider.get());
  }

  public static UpdateManagerFrequency_Factory create(
      Provider<PreferencesProxy> preferencesProvider) {
    return new UpdateManagerFrequency_Factory(preferencesProvider);
  }

  /**
   * This is the only constructor call in the class, so get() and direct callers build the object
   * the same way.
   */
  public static UpdateManagerFrequency newInstance(PreferencesProxy preferences) {
    return new UpdateManagerFrequency(preferences);
  }
}
