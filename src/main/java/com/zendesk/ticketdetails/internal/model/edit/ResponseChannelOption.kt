/*
 * Pairs a response channel with a flag saying whether it is enabled.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.model.channel.ResponseChannel

internal data class ResponseChannelOption(
    val channel: ResponseChannel,
    val enabled: Boolean
)
