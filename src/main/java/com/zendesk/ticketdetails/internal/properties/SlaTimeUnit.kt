/*
 * Gives the unit for the value field of SlaStatus.Active.
 */
package com.zendesk.ticketdetails.internal.properties

internal enum class SlaTimeUnit {
    MINUTES,
    HOURS,
    DAYS
}
