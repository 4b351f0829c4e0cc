/*
 * Creates AttachmentPreviewNavigator objects bound to an Activity taken from the injected
 * provider. The Activity is fetched in get, not at construction, so each navigator receives
 * whatever Activity the provider yields at the moment it is built.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentPreviewNavigator_Factory implements Factory<AttachmentPreviewNavigator> {
  private final Provider<Activity> activityProvider;

  public AttachmentPreviewNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AttachmentPreviewNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static AttachmentPreviewNavigator_Factory create(Provider<Activity> activityProvider) {
    return new AttachmentPreviewNavigator_Factory(activityProvider);
  }

  /**
   * Builds a navigator directly from an Activity the caller already holds.
   */
  public static AttachmentPreviewNavigator newInstance(Activity activity) {
    return new AttachmentPreviewNavigator(activity);
  }
}
