/*
 * Describes the GraphQL object type Macro, which implements the ConnectionNode interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Macro {
  companion object {
    val type: ObjectType = ObjectType.Builder("Macro").interfaces(listOf(ConnectionNode.type)).build()
  }
}
