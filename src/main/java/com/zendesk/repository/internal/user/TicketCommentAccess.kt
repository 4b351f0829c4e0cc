/*
 * Maps the two classic ticket comment access values, PUBLIC and NONE, onto the repository enum. A
 * new classic constant fails compilation until it is mapped here.
 */
package com.zendesk.repository.internal.user

import com.zendesk.repository.model.user.TicketCommentAccess
import com.zendesk.supportclassic.model.TicketCommentAccess as TicketCommentAccessClassic

internal fun TicketCommentAccessClassic.toNetworkingModel(): TicketCommentAccess = when (this) {
    TicketCommentAccessClassic.PUBLIC -> TicketCommentAccess.PUBLIC
    TicketCommentAccessClassic.NONE -> TicketCommentAccess.NONE
}
