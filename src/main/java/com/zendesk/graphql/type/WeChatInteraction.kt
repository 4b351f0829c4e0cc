/*
 * Holds the Apollo descriptor for the GraphQL object WeChatInteraction, which implements the
 * interface SunshineConversation.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WeChatInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("WeChatInteraction").interfaces(listOf(
      SunshineConversation.type)).build()
  }
}
