/*
 * Four plain constants; unlike UserFieldType, they carry no API string mapping.
 */
package com.zendesk.api2.model.user;

/**
 * Which tickets an agent may see: those of the organization, the groups, assigned or requested.
 */
public enum TicketRestrictionLevel {
    ORGANIZATION,
    GROUPS,
    ASSIGNED,
    REQUESTED
}
