/*
 * Declares the GraphQL object type AppleBusinessChatInteraction, listing SunshineConversation as
 * its only interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AppleBusinessChatInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppleBusinessChatInteraction")
        .interfaces(listOf(SunshineConversation.type)).build()
  }
}
