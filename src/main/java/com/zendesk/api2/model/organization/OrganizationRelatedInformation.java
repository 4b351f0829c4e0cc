/*
 * Unwraps an organization's counts. getRelated returns the inner object, whose int fields default
 * to 0, so a count the response omits reads as zero.
 */
package com.zendesk.api2.model.organization;

/**
 * Counts about an organization: {"organization_related": {"tickets_count", "users_count"}}.
 */
public class OrganizationRelatedInformation {

    private OrganizationRelated organizationRelated;

    public OrganizationRelated getRelated() {
        return organizationRelated;
    }

    public static class OrganizationRelated {

        private int ticketsCount;
        private int usersCount;

        public int getTicketCount() {
            return ticketsCount;
        }

        public int getUserCount() {
            return usersCount;
        }
    }
}
