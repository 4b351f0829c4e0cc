/*
 * Pairs notification settings, held inside a NotificationSettingsRequestWrapper, with an enabled
 * flag and two timestamps, one for the last update and one for the last sync with the server. The
 * fields are public and can also be reached through getters and setters. Getting and setting the
 * settings goes through the request wrapper that the constructor creates, so these calls need that
 * field to stay non-null.
 */
package com.zendesk.android.clientextension.api.model;

import java.util.Date;

public class NotificationSettingsWrapper {
    /**
     * Starts true both here and in the constructor, so only setEnabled or a direct write can turn
     * it off.
     */
    public boolean enabled = true;
    public Date lastUpdatedAt;

    public Date lastSyncedWithServerAt;

    public NotificationSettingsRequestWrapper notificationSettingsRequestWrapper;

    /**
     * A request wrapper is created even for null settings, so getNotificationSettings then returns
     * null instead of throwing.
     */
    public NotificationSettingsWrapper(NotificationSettings notificationSettings){
        notificationSettingsRequestWrapper = new NotificationSettingsRequestWrapper(notificationSettings);
        this.enabled = true;
    }

    public NotificationSettingsRequestWrapper getNotificationSettingsRequestWrapper() {
        return notificationSettingsRequestWrapper;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettingsRequestWrapper.getNotificationSettings();
    }

    /**
     * The settings are replaced inside the existing request wrapper, so anyone holding that
     * wrapper from getNotificationSettingsRequestWrapper sees the new settings.
     */
    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettingsRequestWrapper.setNotificationSettings(notificationSettings);
    }

    public Date getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public Date getLastSyncedWithServerAt() {
        return lastSyncedWithServerAt;
    }

    public void setLastSyncedWithServerAt(Date lastSyncedWithServerAt) {
        this.lastSyncedWithServerAt = lastSyncedWithServerAt;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationSettingsWrapper that = (NotificationSettingsWrapper) o;

        // Null timestamps are equal only to null, and the settings are compared through the
        // request wrapper's equals.
        if (enabled != that.enabled) return false;
        if (notificationSettingsRequestWrapper != null ? !notificationSettingsRequestWrapper.equals(that.notificationSettingsRequestWrapper) : that.notificationSettingsRequestWrapper != null)
            return false;
        if (lastUpdatedAt != null ? !lastUpdatedAt.equals(that.lastUpdatedAt) : that.lastUpdatedAt != null)
            return false;
        return lastSyncedWithServerAt != null ? lastSyncedWithServerAt.equals(that.lastSyncedWithServerAt) : that.lastSyncedWithServerAt == null;
    }

    @Override
    public int hashCode() {
        // The hash folds in the request wrapper, lastUpdatedAt, lastSyncedWithServerAt and
        // enabled, in that order. With all three objects null and enabled true, the result is 1.
        int result = (notificationSettingsRequestWrapper != null ? notificationSettingsRequestWrapper.hashCode() : 0);
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (lastSyncedWithServerAt != null ? lastSyncedWithServerAt.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

}
