/*
 * Wraps one NotificationSettings object, possibly null, in a mutable holder whose equality and
 * hash delegate to it.
 */
package com.zendesk.api.model;

public class NotificationSettingsRequestWrapper {
    private NotificationSettings notificationSettings;

    public NotificationSettingsRequestWrapper(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationSettingsRequestWrapper that = (NotificationSettingsRequestWrapper) o;

        return notificationSettings != null ? notificationSettings.equals(that.notificationSettings) : that.notificationSettings == null;
    }

    @Override
    public int hashCode() {
        // Multiplies the settings hash by 31, and uses 31 alone for null settings, so a wrapper of
        // null and a wrapper whose settings hash to 1 both give 31.
        return notificationSettings != null ? notificationSettings.hashCode() * 31 : 31;
    }
}
