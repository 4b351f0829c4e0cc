/*
 * Maps each classic ticket restriction scope (organization, groups, assigned, requested) onto the
 * repository TicketRestriction constant of the same name. There is no else branch, so new classic
 * values must be added here.
 */
package com.zendesk.repository.internal.user

import com.zendesk.repository.model.user.TicketRestriction
import com.zendesk.supportclassic.model.TicketRestriction as TicketRestrictionClassic

internal fun TicketRestrictionClassic.toNetworkingModel(): TicketRestriction = when (this) {
    TicketRestrictionClassic.ORGANIZATION -> TicketRestriction.ORGANIZATION
    TicketRestrictionClassic.GROUPS -> TicketRestriction.GROUPS
    TicketRestrictionClassic.ASSIGNED -> TicketRestriction.ASSIGNED
    TicketRestrictionClassic.REQUESTED -> TicketRestriction.REQUESTED
}
