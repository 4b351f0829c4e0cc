/*
 * Holds the Apollo descriptor for the GraphQL object UnknownActor, which implements the interface
 * Actor.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class UnknownActor {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnknownActor").interfaces(listOf(
      Actor.type)).build()
  }
}
