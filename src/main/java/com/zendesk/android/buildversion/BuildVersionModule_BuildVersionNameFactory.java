/*
 * Dagger factory that supplies the build version name string by calling
 * BuildVersionModule.buildVersionName. Both get and the static buildVersionName pass the result
 * through checkNotNullFromProvides, so a null from the module throws instead of being injected.
 */
package com.zendesk.android.buildversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildVersionModule_BuildVersionNameFactory implements Factory<String> {
  private final BuildVersionModule module;

  public BuildVersionModule_BuildVersionNameFactory(BuildVersionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return buildVersionName(module);
  }

  public static BuildVersionModule_BuildVersionNameFactory create(BuildVersionModule module) {
    return new BuildVersionModule_BuildVersionNameFactory(module);
  }

  public static String buildVersionName(BuildVersionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.buildVersionName());
  }
}
