/*
 * Holds the Apollo descriptor for the GraphQL object ViberInteraction, which implements the
 * interface SunshineConversation.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ViberInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ViberInteraction").interfaces(listOf(
      SunshineConversation.type)).build()
  }
}
