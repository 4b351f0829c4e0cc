/*
 * Describes the GraphQL object type Envelope by name alone, with no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Envelope {
  companion object {
    val type: ObjectType = ObjectType.Builder("Envelope").build()
  }
}
