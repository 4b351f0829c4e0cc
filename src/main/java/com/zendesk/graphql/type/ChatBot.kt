/*
 * Describes the GraphQL object type ChatBot, which implements both the Actor and Bot interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChatBot {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatBot").interfaces(listOf(Actor.type, Bot.type)).build()
  }
}
