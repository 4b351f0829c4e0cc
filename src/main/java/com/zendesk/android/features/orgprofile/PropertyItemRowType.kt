/*
 * The kinds of profile rows; the presenter, not this order, sets the display order.
 */
package com.zendesk.android.features.orgprofile

enum class PropertyItemRowType {
    TICKETS,
    USERS,
    TAGS,
    DOMAINS,
    GROUPS,
    DETAILS,
    NOTES
}
