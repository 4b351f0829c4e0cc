/*
 * Declares a schema descriptor for the GraphQL object type AnswerBotSuggestion, with no interfaces
 * listed.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Answer bot article suggestion
 */
class AnswerBotSuggestion {
  companion object {
    val type: ObjectType = ObjectType.Builder("AnswerBotSuggestion").build()
  }
}
