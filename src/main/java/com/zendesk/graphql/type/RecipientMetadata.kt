/*
 * Names the schema's RecipientMetadata interface type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class RecipientMetadata {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("RecipientMetadata").build()
  }
}
