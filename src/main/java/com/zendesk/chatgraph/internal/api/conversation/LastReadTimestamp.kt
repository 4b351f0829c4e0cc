/*
 * Pairs an actor id with a Long read timestamp for that actor.
 */
package com.zendesk.chatgraph.internal.api.conversation

internal data class LastReadTimestamp(val actorId: String, val timestamp: Long)
