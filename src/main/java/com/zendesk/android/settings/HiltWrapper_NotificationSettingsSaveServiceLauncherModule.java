/*
 * Dagger module that only includes NotificationSettingsSaveServiceLauncherModule so Hilt can
 * install it.
 */
package com.zendesk.android.settings;

import dagger.Module;

@Module(
    includes = {
      NotificationSettingsSaveServiceLauncherModule.class
    }
)
public final class HiltWrapper_NotificationSettingsSaveServiceLauncherModule {
}
