/*
 * Supplies the SettingsDataHolder returned by SettingsModule's dataHolder method, asking the
 * module again on every get call.
 */
package com.zendesk.android.settings.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_DataHolderFactory implements Factory<SettingsDataHolder> {
  private final SettingsModule module;

  public SettingsModule_DataHolderFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsDataHolder get() {
    return dataHolder(module);
  }

  public static SettingsModule_DataHolderFactory create(SettingsModule module) {
    return new SettingsModule_DataHolderFactory(module);
  }

  public static SettingsDataHolder dataHolder(SettingsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing holder fails
    // here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.dataHolder());
  }
}
