/*
 * Holds ticket notification preferences: flags for which ticket events notify, a version string, a
 * list of group ids and a NotificationFrequency. Instances come from newInstance, which attaches a
 * fresh frequency, or from getCopy, which copies another instance field by field through its
 * getters. The lazy getters replace a null frequency or group list before returning it. equals
 * covers every field, while hashCode covers every field except the group list.
 */
package com.zendesk.api.model;

import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotificationSettings {

    /**
     * Defaults: version "2"; new, assigned and my-groups tickets off; CC, followed and email-CC
     * tickets on.
     */
    private String version = "2";
    private boolean notifyOnNewTickets;
    private boolean notifyOnAssignedTickets;
    private boolean notifyOnMyGroupsTickets;
    private boolean notifyOnCcedTickets = true;
    private boolean notifyOnFollowedTickets = true;
    private boolean notifyOnEmailCcedTickets = true;
    private List<Long> notifyOnGroups;

    private NotificationFrequency notificationFrequency;

    private NotificationSettings() {
    }

    /**
     * Copies through the getters, so the source's group list is first passed through
     * CollectionUtils.ensureEmpty and stored back on the source, and a null frequency is created
     * on it. The copy then gets its own ArrayList of the ids and its own NotificationFrequency
     * copy.
     */
    private NotificationSettings(NotificationSettings notificationSettings) {
        if (notificationSettings != null) {
            this.notifyOnNewTickets = notificationSettings.isNotifyOnNewTickets();
            this.version = notificationSettings.getVersion();
            this.notifyOnAssignedTickets = notificationSettings.isNotifyOnAssignedTickets();
            this.notifyOnMyGroupsTickets = notificationSettings.isNotifyOnMyGroupsTickets();
            this.notifyOnCcedTickets = notificationSettings.isNotifyOnCcedTickets();
            this.notifyOnFollowedTickets = notificationSettings.isNotifyOnFollowedTickets();
            this.notifyOnEmailCcedTickets = notificationSettings.isNotifyOnEmailCcedTickets();
            this.notifyOnGroups = new ArrayList<>(notificationSettings.getNotifyOnGroups());
            this.notificationFrequency = NotificationFrequency.getCopy(notificationSettings.getNotificationFrequency());
        }
    }

    public static NotificationSettings newInstance() {
        NotificationSettings notificationSettings = new NotificationSettings();
        notificationSettings.notificationFrequency = NotificationFrequency.newInstance();
        return notificationSettings;
    }

    public static NotificationSettings getCopy(NotificationSettings notificationSettings) {
        if (notificationSettings != null) {
            return new NotificationSettings(notificationSettings);
        }
        return null;
    }

    public boolean isNotifyOnNewTickets() {
        return notifyOnNewTickets;
    }

    public void setNotifyOnNewTickets(boolean notifyOnNewTickets) {
        this.notifyOnNewTickets = notifyOnNewTickets;
    }

    public boolean isNotifyOnAssignedTickets() {
        return notifyOnAssignedTickets;
    }

    public void setNotifyOnAssignedTickets(boolean notifyOnAssignedTickets) {
        this.notifyOnAssignedTickets = notifyOnAssignedTickets;
    }

    public boolean isNotifyOnMyGroupsTickets() {
        return notifyOnMyGroupsTickets;
    }

    public void setNotifyOnMyGroupsTickets(boolean notifyOnMyGroupsTickets) {
        this.notifyOnMyGroupsTickets = notifyOnMyGroupsTickets;
    }

    public boolean isNotifyOnCcedTickets() {
        return notifyOnCcedTickets;
    }

    public boolean isNotifyOnEmailCcedTickets() {
        return notifyOnEmailCcedTickets;
    }

    public boolean isNotifyOnFollowedTickets() {
        return notifyOnFollowedTickets;
    }

    public void setNotifyOnCcedTickets(boolean notifyOnCcedTickets) {
        this.notifyOnCcedTickets = notifyOnCcedTickets;
    }

    public void setNotifyOnEmailCcedTickets(boolean notifyOnEmailCcedTickets) {
        this.notifyOnEmailCcedTickets = notifyOnEmailCcedTickets;
    }

    /**
     * Sets the flag that isNotifyOnFollowedTickets reads, despite the differing name.
     */
    public void setNotifyOnFollowingTickets(boolean notifyOnFollowedTickets) {
        this.notifyOnFollowedTickets = notifyOnFollowedTickets;
    }

    public NotificationFrequency getNotificationFrequency() {
        if (notificationFrequency == null) {
            notificationFrequency = NotificationFrequency.newInstance();
        }
        return notificationFrequency;
    }

    /**
     * Stores the result of CollectionUtils.ensureEmpty back into the field and returns that same
     * list, so changes a caller makes to it change these settings.
     */
    public List<Long> getNotifyOnGroups() {
        notifyOnGroups = CollectionUtils.ensureEmpty(notifyOnGroups);
        return notifyOnGroups;
    }

    /**
     * Empties the stored group id list in place; the clear runs only when
     * CollectionUtils.isNotEmpty reports entries.
     */
    public void selectAllGroups() {
        if (CollectionUtils.isNotEmpty(notifyOnGroups)) {
            notifyOnGroups.clear();
        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationSettings that = (NotificationSettings) o;

        if (notifyOnNewTickets != that.notifyOnNewTickets) return false;
        if (notifyOnAssignedTickets != that.notifyOnAssignedTickets) return false;
        if (notifyOnMyGroupsTickets != that.notifyOnMyGroupsTickets) return false;
        if (notifyOnCcedTickets != that.notifyOnCcedTickets) return false;
        if (!Objects.equals(version, that.version)) return false;
        if (notifyOnFollowedTickets != that.notifyOnFollowedTickets) return false;
        if (notifyOnEmailCcedTickets != that.notifyOnEmailCcedTickets) return false;
        // Group lists are compared with CollectionUtils.equalsByContents rather than List.equals.
        if (!CollectionUtils.equalsByContents(notifyOnGroups, that.notifyOnGroups)) return false;

        return Objects.equals(notificationFrequency, that.notificationFrequency);
    }

    @Override
    public int hashCode() {
        // Folds the six flags in a fixed order with multiplier 31, then mixes in frequency and
        // version only when they are non-null. With all flags false, no frequency and version "2",
        // the result is "2".hashCode() = 50. The group list is left out, which keeps hashing
        // consistent with the contents-based list comparison in equals.
        int result = (notifyOnNewTickets ? 1 : 0);
        result = 31 * result + (notifyOnAssignedTickets ? 1 : 0);
        result = 31 * result + (notifyOnMyGroupsTickets ? 1 : 0);
        result = 31 * result + (notifyOnCcedTickets ? 1 : 0);
        result = 31 * result + (notifyOnEmailCcedTickets ? 1 : 0);
        result = 31 * result + (notifyOnFollowedTickets ? 1 : 0);
        if (notificationFrequency != null) {
            result = 31 * result + notificationFrequency.hashCode();
        }
        if (version != null) {
            result = 31 * result + version.hashCode();
        }
        return result;
    }
}
