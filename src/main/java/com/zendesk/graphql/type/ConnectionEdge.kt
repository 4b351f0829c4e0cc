/*
 * Describes the GraphQL interface ConnectionEdge by name, extending no other interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class ConnectionEdge {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ConnectionEdge").build()
  }
}
