/*
 * Declares the GraphQL interface type Bot, which AnswerBot lists among its interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 *  Represents a Bot.
 */
class Bot {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Bot").build()
  }
}
