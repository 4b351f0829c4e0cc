/*
 * Describes the GraphQL interface ConversationEvent, which itself extends the ConnectionNode
 * interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class ConversationEvent {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ConversationEvent").interfaces(listOf(ConnectionNode.type)).build()
  }
}
