/*
 * Describes the GraphQL object type ConversationEventConnection as an implementation of the
 * Connection interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ConversationEventConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConversationEventConnection").interfaces(listOf(Connection.type)).build()
  }
}
