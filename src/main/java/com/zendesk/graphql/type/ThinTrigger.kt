/*
 * Holds the Apollo descriptor for the GraphQL object ThinTrigger, with no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ThinTrigger {
  companion object {
    val type: ObjectType = ObjectType.Builder("ThinTrigger").build()
  }
}
