/*
 * Describes the GraphQL interface Group, which extends the ConnectionNode interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Group {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Group").interfaces(listOf(ConnectionNode.type)).build()
  }
}
