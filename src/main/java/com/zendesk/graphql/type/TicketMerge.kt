/*
 * Holds the Apollo descriptor for the GraphQL object TicketMerge, with no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TicketMerge {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketMerge").build()
  }
}
