/*
 * Holds the Apollo descriptor for the GraphQL object TicketFollowUp, which implements the
 * interface RecipientMetadata.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TicketFollowUp {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketFollowUp").interfaces(listOf(
      RecipientMetadata.type)).build()
  }
}
