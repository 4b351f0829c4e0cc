/*
 * Maps the generated ACTOR_TYPE enum onto the model's ActorType, one branch per constant.
 */
package com.zendesk.chatgraph.model

import type.ACTOR_TYPE

fun ACTOR_TYPE.toInternalType(): ActorType =
    when (this) {
        ACTOR_TYPE.AGENT -> ActorType.AGENT
        ACTOR_TYPE.CUSTOMER -> ActorType.CUSTOMER
        ACTOR_TYPE.TRIGGER -> ActorType.TRIGGER
        ACTOR_TYPE.SYSTEM -> ActorType.SYSTEM
        ACTOR_TYPE.UNKNOWN -> ActorType.UNKNOWN
        // Both unknown forms become UNKNOWN.
        ACTOR_TYPE.UNKNOWN__ -> ActorType.UNKNOWN
    }
