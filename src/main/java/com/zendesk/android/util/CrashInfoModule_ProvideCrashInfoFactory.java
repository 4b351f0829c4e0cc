package com.zendesk.android.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class CrashInfoModule_ProvideCrashInfoFactory implements Factory<CrashInfo> {
  @Override
  public CrashInfo get() {
    return provideCrashInfo();
  }

  public static CrashInfoModule_ProvideCrashInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashInfo provideCrashInfo() {
    return Preconditions.checkNotNullFromProvides(CrashInfoModule.INSTANCE.provideCrashInfo());
  }

  private static final class InstanceHolder {
    static final CrashInfoModule_ProvideCrashInfoFactory INSTANCE = new CrashInfoModule_ProvideCrashInfoFactory();
  }
}
