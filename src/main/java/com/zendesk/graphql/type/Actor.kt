package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 *  A generic type for a Zendesk actor.
 */
class Actor {
  /**
   * Interface descriptor. Agent and AnswerBot both list it among the interfaces they implement.
   */
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Actor").build()
  }
}
