/*
 * Describes the GraphQL union HandOffActionUser, whose possible members are Agent, AnswerBot,
 * ChatBot, Customer and UnknownActor.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.UnionType

class HandOffActionUser {
  companion object {
    val type: UnionType = UnionType("HandOffActionUser", Agent.type, AnswerBot.type, ChatBot.type, Customer.type, UnknownActor.type)
  }
}
