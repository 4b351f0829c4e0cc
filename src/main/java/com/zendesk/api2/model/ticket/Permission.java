/*
 * Flags for what a user may do to a ticket: update it, edit its properties or tags, delete, merge,
 * comment at all or publicly, mark it as spam and create a follow-up.
 */
package com.zendesk.api2.model.ticket;

public class Permission {
    /**
     * Nothing in this class assigns these flags, so each reads false unless filled in from outside
     * the class.
     */
    private boolean canUpdateTicket;
    private boolean canEditTicketProperties;
    private boolean canDeleteTicket;
    private boolean canMergeTicket;
    private boolean canEditTicketTags;
    private boolean canMakeComments;
    private boolean canMakePublicComments;
    private boolean canMarkAsSpam;
    private boolean canCreateFollowupTicket;

    public boolean canUpdateTicket() {
        return canUpdateTicket;
    }

    /**
     * @return true if this user can edit ticket properties
     */
    public boolean canEditTicketProperties() {
        return canEditTicketProperties;
    }

    public boolean canDeleteTicket() {
        return canDeleteTicket;
    }

    public boolean canMergeTicket() {
        return canMergeTicket;
    }

    public boolean canEditTicketTags() {
        return canEditTicketTags;
    }

    public boolean canMakeComments() {
        return canMakeComments;
    }

    public boolean canMakePublicComments() {
        return canMakePublicComments;
    }

    public boolean canMarkAsSpam() {
        return canMarkAsSpam;
    }

    public boolean canCreateFollowupTicket() {
        return canCreateFollowupTicket;
    }
}
