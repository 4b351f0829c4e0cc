/*
 * Names the schema's SenderMetadata interface type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class SenderMetadata {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("SenderMetadata").build()
  }
}
