/*
 * Holds notification preferences as ten boolean flags, together with a version string, a
 * NotificationFrequency and a list of group ids. Instances come from newInstance, which starts
 * with a fresh frequency, or from getCopy, which builds a copy that holds its own group list. The
 * frequency and group-list getters create missing values on first read, so reading them can change
 * the object. equals compares every field, while hashCode leaves out the group list.
 */
package com.zendesk.android.clientextension.api.model;

import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotificationSettings {

    private boolean notifyOnNewTickets;
    private String version;
    private boolean notifyOnAssignedTickets;
    private boolean notifyOnMyGroupsTickets;
    /**
     * These three flags start true, and every other flag starts false, on any instance built
     * through a constructor here.
     */
    private boolean notifyOnCcedTickets = true;
    private boolean notifyOnFollowedTickets = true;
    private boolean notifyOnEmailCcedTickets = true;
    private boolean notifyOnMessagingTicketAssigned;
    private boolean notifyOnMessagingMessageAdded;
    private boolean notifyOnMessagingTicketRemoved;

    /**
     * Can be null on an instance that newInstance did not build; getNotificationFrequency then
     * creates one.
     */
    private NotificationFrequency notificationFrequency;
    /**
     * selectAllGroups empties this list, so an empty list is the state that method leaves behind.
     */
    private List<Long> notifyOnGroups;

    /**
     * Leaves the frequency, group list and version null and the flags at their field defaults;
     * newInstance then adds the frequency.
     */
    private NotificationSettings() { }

    /**
     * Reads the source through its getters, which fill in a missing frequency and group list on
     * the source itself. The copy then holds its own group list with the same contents, so edits
     * to one list do not show in the other.
     */
    private NotificationSettings(NotificationSettings notificationSettings) {
        // A null source would leave the field defaults in place, though getCopy never passes null.
        if(notificationSettings != null) {
            notifyOnNewTickets = notificationSettings.isNotifyOnNewTickets();
            version = notificationSettings.getVersion();
            notifyOnAssignedTickets = notificationSettings.isNotifyOnAssignedTickets();
            notifyOnMyGroupsTickets = notificationSettings.isNotifyOnMyGroupsTickets();
            notifyOnCcedTickets = notificationSettings.isNotifyOnCcedTickets();
            notifyOnFollowedTickets = notificationSettings.isNotifyOnFollowedTickets();
            notifyOnEmailCcedTickets = notificationSettings.isNotifyOnEmailCcedTickets();
            notifyOnGroups = new ArrayList<>(notificationSettings.getNotifyOnGroups());
            // The frequency goes through NotificationFrequency.getCopy, the same pattern
            // TimeWindow and TimesOfDay use for their nested parts.
            notificationFrequency = NotificationFrequency.getCopy(notificationSettings.getNotificationFrequency());
            notifyOnMessagingTicketAssigned = notificationSettings.isNotifyOnMessagingTicketAssigned();
            notifyOnMessagingMessageAdded = notificationSettings.isNotifyOnMessagingMessageAdded();
            notifyOnMessagingTicketRemoved = notificationSettings.isNotifyOnMessagingTicketRemoved();
        }
    }

    /**
     * The group list stays null until the first getNotifyOnGroups call, and the version stays null
     * until it is set.
     */
    public static NotificationSettings newInstance() {
        NotificationSettings notificationSettings = new NotificationSettings();
        notificationSettings.notificationFrequency = NotificationFrequency.newInstance();

        return notificationSettings;
    }

    /**
     * Null in gives null out, so callers must handle a null copy.
     */
    public static NotificationSettings getCopy(NotificationSettings notificationSettings) {
        NotificationSettings result = null;

        if(notificationSettings != null) {
            result = new NotificationSettings(notificationSettings);
        }

        return result;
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
     * This writes the same field that isNotifyOnFollowedTickets reads, although the two names
     * differ.
     */
    public void setNotifyOnFollowingTickets(boolean notifyOnFollowedTickets) {
        this.notifyOnFollowedTickets = notifyOnFollowedTickets;
    }

    /**
     * equals and hashCode read the field directly, so calling this getter can turn a null
     * frequency into a new one and change how the instance compares.
     */
    public NotificationFrequency getNotificationFrequency() {
        if(notificationFrequency == null) {
            notificationFrequency = NotificationFrequency.newInstance();
        }
        return notificationFrequency;
    }

    /**
     * The field is replaced by the result of CollectionUtils.ensureEmpty and then returned, so
     * callers get the live list and any ids they add go straight into these settings.
     */
    public List<Long> getNotifyOnGroups() {
        notifyOnGroups = CollectionUtils.ensureEmpty(notifyOnGroups);

        return notifyOnGroups;
    }

    /**
     * A null list stays null here, and a non-empty list is cleared in place, which also empties it
     * for anyone holding the list from getNotifyOnGroups.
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

    public boolean isNotifyOnMessagingTicketAssigned() {
        return notifyOnMessagingTicketAssigned;
    }

    public void setNotifyOnMessagingTicketAssigned(boolean notifyOnMessagingTicketAssigned) {
        this.notifyOnMessagingTicketAssigned = notifyOnMessagingTicketAssigned;
    }

    public boolean isNotifyOnMessagingMessageAdded() {
        return notifyOnMessagingMessageAdded;
    }

    public void setNotifyOnMessagingMessageAdded(boolean notifyOnMessagingMessageAdded) {
        this.notifyOnMessagingMessageAdded = notifyOnMessagingMessageAdded;
    }

    public boolean isNotifyOnMessagingTicketRemoved() {
        return notifyOnMessagingTicketRemoved;
    }

    public void setNotifyOnMessagingTicketRemoved(boolean notifyOnMessagingTicketRemoved) {
        this.notifyOnMessagingTicketRemoved = notifyOnMessagingTicketRemoved;
    }

    /**
     * Only the exact same class can match, and group lists are compared with
     * CollectionUtils.equalsByContents rather than by reference.
     */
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
        if (!CollectionUtils.equalsByContents(notifyOnGroups, that.notifyOnGroups)) return false;
        if (notifyOnMessagingTicketAssigned != that.notifyOnMessagingTicketAssigned) return false;
        if (notifyOnMessagingMessageAdded != that.notifyOnMessagingMessageAdded) return false;
        if (notifyOnMessagingTicketRemoved != that.notifyOnMessagingTicketRemoved) return false;
        return Objects.equals(notificationFrequency, that.notificationFrequency);
    }

    /**
     * Each flag adds 1 or 0 after the running value is multiplied by 31, and then the frequency
     * and the version are added only when they are non-null. With the defaults, where only the CC,
     * email-CC and followed flags are true, the flag part comes to 29582463 before frequency and
     * version.
     */
    @Override
    public int hashCode() {
        int result = (notifyOnNewTickets ? 1 : 0);
        result = 31 * result + (notifyOnAssignedTickets ? 1 : 0);
        result = 31 * result + (notifyOnMyGroupsTickets ? 1 : 0);
        result = 31 * result + (notifyOnCcedTickets ? 1 : 0);
        result = 31 * result + (notifyOnEmailCcedTickets ? 1 : 0);
        result = 31 * result + (notifyOnFollowedTickets ? 1 : 0);
        result = 31 * result + (notifyOnMessagingTicketAssigned ? 1 : 0);
        result = 31 * result + (notifyOnMessagingMessageAdded ? 1 : 0);
        result = 31 * result + (notifyOnMessagingTicketRemoved ? 1 : 0);
        if (notificationFrequency != null) {
            result = 31 * result + notificationFrequency.hashCode();
        }
        if (version != null) {
            result = 31 * result + version.hashCode();
        }

        return result;
    }
}
