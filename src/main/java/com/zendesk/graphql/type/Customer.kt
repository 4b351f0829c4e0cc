/*
 * Describes the GraphQL object type Customer, implementing the Actor, ConnectionNode,
 * RelationshipFieldSource and User interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Customer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Customer").interfaces(listOf(Actor.type, ConnectionNode.type, RelationshipFieldSource.type, User.type)).build()
  }
}
