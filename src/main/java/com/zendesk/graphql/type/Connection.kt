/*
 * Describes the GraphQL interface Connection by name, with no parent interfaces of its own.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Connection {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Connection").build()
  }
}
