/*
 * Bundles notification settings with local bookkeeping: two timestamps and an enabled flag. The
 * settings live inside a NotificationSettingsRequestWrapper built by the constructor. The settings
 * getter and setter read and replace them there rather than holding a second reference. equals and
 * hashCode compare the request wrapper, both timestamps and the flag.
 */
package com.zendesk.api.model;

import java.util.Date;

public class NotificationSettingsWrapper {
    public NotificationSettingsRequestWrapper notificationSettingsRequestWrapper;
    /**
     * Both timestamps start null, and equals treats two null timestamps as matching.
     */
    public Date lastUpdatedAt;
    public Date lastSyncedWithServerAt;
    /**
     * The field default and the constructor both set enabled to true, so a new wrapper starts
     * enabled.
     */
    public boolean enabled = true;

    public NotificationSettingsWrapper(NotificationSettings notificationSettings) {
        this.notificationSettingsRequestWrapper = new NotificationSettingsRequestWrapper(notificationSettings);
        this.enabled = true;
    }

    public NotificationSettingsRequestWrapper getNotificationSettingsRequestWrapper() {
        return notificationSettingsRequestWrapper;
    }

    /**
     * Reads from the request wrapper, so settings replaced through either object are seen by both.
     */
    public NotificationSettings getNotificationSettings() {
        return notificationSettingsRequestWrapper.getNotificationSettings();
    }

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

        if (enabled != that.enabled) return false;
        if (notificationSettingsRequestWrapper != null ? !notificationSettingsRequestWrapper.equals(that.notificationSettingsRequestWrapper) : that.notificationSettingsRequestWrapper != null)
            return false;
        if (lastUpdatedAt != null ? !lastUpdatedAt.equals(that.lastUpdatedAt) : that.lastUpdatedAt != null)
            return false;
        return lastSyncedWithServerAt != null ? lastSyncedWithServerAt.equals(that.lastSyncedWithServerAt) : that.lastSyncedWithServerAt == null;
    }

    @Override
    public int hashCode() {
        // Combines the request wrapper, both dates and the flag in that order with multiplier 31,
        // using 0 for null parts and 1 or 0 for the flag.
        int result = notificationSettingsRequestWrapper != null ? notificationSettingsRequestWrapper.hashCode() : 0;
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (lastSyncedWithServerAt != null ? lastSyncedWithServerAt.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

}
