/*
 * Names the schema's RelationshipFieldSource interface type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class RelationshipFieldSource {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("RelationshipFieldSource").build()
  }
}
