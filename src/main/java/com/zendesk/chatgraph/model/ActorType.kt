package com.zendesk.chatgraph.model

/**
 * Indicates an actor type.
 */
enum class ActorType {
    AGENT,
    CUSTOMER,
    SYSTEM,
    TRIGGER,
    /**
     * Receives both the schema's UNKNOWN and any unrecognised UNKNOWN__ value.
     */
    UNKNOWN
}
