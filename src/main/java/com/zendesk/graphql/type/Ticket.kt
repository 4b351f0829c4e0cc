/*
 * Holds the Apollo descriptor for the GraphQL interface Ticket, which extends the interfaces
 * ConnectionNode and RelationshipFieldSource.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Ticket {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Ticket").interfaces(listOf(
      ConnectionNode.type,
        RelationshipFieldSource.type)).build()
  }
}
