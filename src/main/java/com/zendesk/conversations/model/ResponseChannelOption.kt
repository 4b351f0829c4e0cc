/*
 * Pairs a response channel with a flag saying whether that channel is enabled.
 */
package com.zendesk.conversations.model

public data class ResponseChannelOption(val channel: ResponseChannel, val enabled: Boolean)
