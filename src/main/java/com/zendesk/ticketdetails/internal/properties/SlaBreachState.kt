/*
 * Grades how close an SLA is to breach: FAR, then NEAR, then BREACHED.
 */
package com.zendesk.ticketdetails.internal.properties

internal enum class SlaBreachState {
    FAR,
    NEAR,
    BREACHED
}
