/*
 * Describes the GraphQL object type ConversationEventEdge as an implementation of the
 * ConnectionEdge interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ConversationEventEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConversationEventEdge").interfaces(listOf(ConnectionEdge.type)).build()
  }
}
