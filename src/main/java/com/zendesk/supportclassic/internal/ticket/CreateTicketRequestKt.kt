/*
 * Turns a model into the wrapped request object in one call.
 */
package com.zendesk.supportclassic.internal.ticket

import com.zendesk.supportclassic.model.CreateTicketModel

internal fun CreateTicketModel.toRequest(): CreateTicketRequest = CreateTicketRequest(this)
