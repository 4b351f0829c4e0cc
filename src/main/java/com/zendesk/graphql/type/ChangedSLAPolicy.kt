/*
 * Declares a schema descriptor for the GraphQL object type ChangedSLAPolicy, without interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChangedSLAPolicy {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChangedSLAPolicy").build()
  }
}
