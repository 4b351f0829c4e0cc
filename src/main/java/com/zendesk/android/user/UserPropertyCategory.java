/*
 * Row groups used for tap routing and for dividers between groups.
 */
package com.zendesk.android.user;

enum UserPropertyCategory {
    TICKETS,
    USER,
    AGENT_FORWARDING,
    CONTACT,
    EXTRA,
    CUSTOM,
    EVENTS
}
