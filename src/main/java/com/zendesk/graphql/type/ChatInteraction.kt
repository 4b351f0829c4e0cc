/*
 * Describes the GraphQL object type ChatInteraction by name alone, with no declared interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChatInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatInteraction").build()
  }
}
