/*
 * Supplies the SettingsView returned by SettingsModule's view method, handing each get call on to
 * the module.
 */
package com.zendesk.android.settings.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ViewFactory implements Factory<SettingsView> {
  private final SettingsModule module;

  public SettingsModule_ViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    return view(module);
  }

  public static SettingsModule_ViewFactory create(SettingsModule module) {
    return new SettingsModule_ViewFactory(module);
  }

  public static SettingsView view(SettingsModule instance) {
    // A null from the module throws at once instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
