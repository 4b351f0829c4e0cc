/*
 * Holds the Apollo descriptor for the GraphQL object TicketProblem, with no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TicketProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketProblem").build()
  }
}
