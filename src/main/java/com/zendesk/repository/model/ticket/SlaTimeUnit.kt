/*
 * Units for SlaTimeToBreach amounts: days, hours or minutes.
 */
package com.zendesk.repository.model.ticket

enum class SlaTimeUnit {
    DAYS, HOURS, MINUTES
}
