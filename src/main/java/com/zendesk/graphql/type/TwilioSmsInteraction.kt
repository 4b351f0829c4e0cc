/*
 * Holds the Apollo descriptor for the GraphQL object TwilioSmsInteraction, which implements the
 * interface SunshineConversation.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TwilioSmsInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("TwilioSmsInteraction").interfaces(listOf(
      SunshineConversation.type)).build()
  }
}
