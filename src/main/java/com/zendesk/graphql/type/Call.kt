/*
 * Declares a schema descriptor for the GraphQL object type Call, without interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Call {
  companion object {
    val type: ObjectType = ObjectType.Builder("Call").build()
  }
}
