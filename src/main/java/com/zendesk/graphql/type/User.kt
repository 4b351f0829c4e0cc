/*
 * Holds the Apollo descriptor for the GraphQL interface User, which extends the interfaces Actor,
 * ConnectionNode and RelationshipFieldSource.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class User {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("User").interfaces(listOf(
      Actor.type,
        ConnectionNode.type,
        RelationshipFieldSource.type)).build()
  }
}
