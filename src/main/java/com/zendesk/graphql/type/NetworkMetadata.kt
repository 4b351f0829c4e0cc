/*
 * Names the schema's NetworkMetadata interface type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class NetworkMetadata {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NetworkMetadata").build()
  }
}
