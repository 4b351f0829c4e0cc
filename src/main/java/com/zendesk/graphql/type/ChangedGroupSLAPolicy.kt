/*
 * Declares a schema descriptor for the GraphQL object type ChangedGroupSLAPolicy, without
 * interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChangedGroupSLAPolicy {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChangedGroupSLAPolicy").build()
  }
}
