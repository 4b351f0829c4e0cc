package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Represents the Answer Bot pseudo user.
 */
class AnswerBot {
  companion object {
    /**
     * Implements both Actor and Bot, so it can be returned wherever either interface is expected.
     */
    val type: ObjectType = ObjectType.Builder("AnswerBot").interfaces(listOf(Actor.type, Bot.type)).build()
  }
}
