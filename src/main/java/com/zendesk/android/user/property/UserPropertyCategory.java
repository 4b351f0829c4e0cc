/*
 * Defines seven fixed user property categories; declaration order sets each ordinal.
 */
package com.zendesk.android.user.property;

public enum UserPropertyCategory {
    TICKETS,
    USER,
    AGENT_FORWARDING,
    CONTACT,
    EXTRA,
    CUSTOM,
    EVENTS;
}
