package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Represents a resource when acting as a support agent.
 */
class Agent {
  companion object {
    /**
     * Agent implements four interfaces. CCRecipient also names this type as one of its union
     * members.
     */
    val type: ObjectType = ObjectType.Builder("Agent").interfaces(listOf(Actor.type, ConnectionNode.type,
        RelationshipFieldSource.type, User.type)).build()
  }
}
