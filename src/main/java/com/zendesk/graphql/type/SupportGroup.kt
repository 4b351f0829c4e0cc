/*
 * Names the schema's SupportGroup object type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SupportGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("SupportGroup").build()
  }
}
