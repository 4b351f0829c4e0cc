/*
 * Holds one NotificationSettings, which may be null, and compares and hashes only by that object.
 */
package com.zendesk.android.clientextension.api.model;

public class NotificationSettingsRequestWrapper {
    private NotificationSettings notificationSettings;

    public NotificationSettingsRequestWrapper(NotificationSettings notificationSettings){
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

        // Two wrappers are equal when both hold null or their settings are equal under
        // NotificationSettings.equals.
        return notificationSettings != null ? notificationSettings.equals(that.notificationSettings) : that.notificationSettings == null;

    }

    @Override
    public int hashCode() {
        // A wrapper with null settings hashes to 31, and otherwise the hash is 31 times the
        // settings hash, for example 62 when that hash is 2.
        return notificationSettings != null ? 31 * notificationSettings.hashCode() : 31;
    }
}
