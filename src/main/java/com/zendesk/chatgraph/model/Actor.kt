/*
 * Holds an actor's numeric id, display name and ActorType.
 */
package com.zendesk.chatgraph.model

data class Actor(
    val actorId: Long,
    val actorDisplayName: String,
    val actorType: ActorType)
