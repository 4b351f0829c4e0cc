/*
 * Describes the GraphQL interface ConnectionNode, which several other types here list as a parent.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class ConnectionNode {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ConnectionNode").build()
  }
}
