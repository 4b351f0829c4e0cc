/*
 * Describes the GraphQL object type EmailInteraction, implementing the RecipientMetadata and
 * SenderMetadata interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class EmailInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("EmailInteraction").interfaces(listOf(RecipientMetadata.type, SenderMetadata.type)).build()
  }
}
