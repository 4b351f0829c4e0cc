/*
 * Builds NotificationSettingsSaveServiceLauncherImpl instances for injection from a Context
 * provider. get() asks the provider for a Context on every call and passes it to newInstance, so
 * each call returns a new launcher, while create() only wraps the provider.
 */
package com.zendesk.android.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationSettingsSaveServiceLauncherImpl_Factory implements Factory<NotificationSettingsSaveServiceLauncherImpl> {
  private final Provider<Context> contextProvider;

  public NotificationSettingsSaveServiceLauncherImpl_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingsSaveServiceLauncherImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationSettingsSaveServiceLauncherImpl_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationSettingsSaveServiceLauncherImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context and need no provider.
   */
  public static NotificationSettingsSaveServiceLauncherImpl newInstance(Context context) {
    return new NotificationSettingsSaveServiceLauncherImpl(context);
  }
}
