/*
 * Records whether the actor with the given id is typing.
 */
package com.zendesk.chatgraph.model

data class TypingStatus(
    val actorId: String,
    val typing: Boolean
)
