/*
 * Names the schema's SunshineConversation interface type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class SunshineConversation {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("SunshineConversation").build()
  }
}
