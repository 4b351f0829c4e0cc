/*
 * Supplies CrashInfo by calling AppModule.providesCrashInfo on every get. No result is cached in
 * this class.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.util.CrashInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCrashInfoFactory implements Factory<CrashInfo> {
  private final AppModule module;

  public AppModule_ProvidesCrashInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CrashInfo get() {
    return providesCrashInfo(module);
  }

  public static AppModule_ProvidesCrashInfoFactory create(AppModule module) {
    return new AppModule_ProvidesCrashInfoFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than reaching the code that
   * asked for CrashInfo.
   */
  public static CrashInfo providesCrashInfo(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCrashInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
