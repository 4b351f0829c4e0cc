package com.zendesk.android.util;

import dagger.internal.Factory;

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
public final class CrashlyticsLoggerImpl_Factory implements Factory<CrashlyticsLoggerImpl> {
  @Override
  public CrashlyticsLoggerImpl get() {
    return newInstance();
  }

  public static CrashlyticsLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsLoggerImpl newInstance() {
    return new CrashlyticsLoggerImpl();
  }

  private static final class InstanceHolder {
    static final CrashlyticsLoggerImpl_Factory INSTANCE = new CrashlyticsLoggerImpl_Factory();
  }
}
