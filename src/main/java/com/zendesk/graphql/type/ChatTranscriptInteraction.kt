/*
 * Describes the GraphQL object type ChatTranscriptInteraction as an implementation of the
 * SunshineConversation interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChatTranscriptInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatTranscriptInteraction").interfaces(listOf(SunshineConversation.type)).build()
  }
}
