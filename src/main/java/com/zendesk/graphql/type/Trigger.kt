/*
 * Holds the Apollo descriptor for the GraphQL object Trigger, with no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Trigger {
  companion object {
    val type: ObjectType = ObjectType.Builder("Trigger").build()
  }
}
