/*
 * Supplies ForceUpdateState objects to Dagger. get() reads a PreferencesProxy from its provider
 * and hands it to newInstance, which calls the ForceUpdateState constructor. Nothing is cached, so
 * every get() builds a new one.
 */
package com.zendesk.android.forceupdate;

import com.zendesk.android.storage.PreferencesProxy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForceUpdateState_Factory implements Factory<ForceUpdateState> {
  private final Provider<PreferencesProxy> preferencesProvider;

  public ForceUpdateState_Factory(Provider<PreferencesProxy> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ForceUpdateState get() {
    return newInstance(preferencesProvider.get());
  }

  public static ForceUpdateState_Factory create(Provider<PreferencesProxy> preferencesProvider) {
    return new ForceUpdateState_Factory(preferencesProvider);
  }

  /**
   * Callers that already hold a PreferencesProxy can build the object here without any provider.
   */
  public static ForceUpdateState newInstance(PreferencesProxy preferences) {
    return new ForceUpdateState(preferences);
  }
}
