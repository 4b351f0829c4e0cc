/*
 * Names the schema's Problem object type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Problem {
  companion object {
    val type: ObjectType = ObjectType.Builder("Problem").build()
  }
}
