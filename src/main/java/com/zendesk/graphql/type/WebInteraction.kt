/*
 * Holds the Apollo descriptor for the GraphQL object WebInteraction, which implements the
 * interface RecipientMetadata.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WebInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("WebInteraction").interfaces(listOf(
      RecipientMetadata.type)).build()
  }
}
