/*
 * Holds the Apollo descriptor for the GraphQL object WhatsAppInteraction, which implements the
 * interface SunshineConversation.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WhatsAppInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("WhatsAppInteraction").interfaces(listOf(
      SunshineConversation.type)).build()
  }
}
