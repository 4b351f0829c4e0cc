/*
 * Supplies the SettingsActivity returned by SettingsModule's settingsActivity method, so that
 * classes such as SettingsPresenter can take the activity as an injected dependency.
 */
package com.zendesk.android.settings.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_SettingsActivityFactory implements Factory<SettingsActivity> {
  private final SettingsModule module;

  public SettingsModule_SettingsActivityFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsActivity get() {
    return settingsActivity(module);
  }

  public static SettingsModule_SettingsActivityFactory create(SettingsModule module) {
    return new SettingsModule_SettingsActivityFactory(module);
  }

  public static SettingsActivity settingsActivity(SettingsModule instance) {
    // If the module returns a null activity, it is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.settingsActivity());
  }
}
