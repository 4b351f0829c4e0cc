/*
 * Declares a schema descriptor for the GraphQL object type Automation, without interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Automation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Automation").build()
  }
}
