/*
 * Pairs the list of available channel configs with the config marked as default.
 */
package com.zendesk.ticketdetails.internal.model.channel

internal data class ResponseChannels(
    val availableChannels: List<ResponseChannelConfig>,
    val defaultChannel: ResponseChannelConfig,
)
