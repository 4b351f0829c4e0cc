/*
 * Declaration order is the display order of profile rows, because the sort comparator compares
 * ordinals; moving a constant moves its rows.
 */
package com.zendesk.android.user;

enum UserPropertyType {
    ASSIGNED_TICKETS,
    REQUESTED_TICKETS,
    FOLLOWED_TICKETS,
    CCD_TICKETS,
    ROLE,
    GROUPS,
    ALIAS,
    SIGNATURE,
    AGENT_FORWARDING,
    PRIMARY_EMAIL,
    EMAIL,
    PHONE,
    FACEBOOK,
    TWITTER,
    TAGS,
    ORG,
    LANGUAGE,
    TIMEZONE,
    DETAILS,
    NOTES,
    CUSTOM_USER_FIELD,
    CREATED_AT,
    UPDATED_AT,
    LAST_SIGN_IN
}
