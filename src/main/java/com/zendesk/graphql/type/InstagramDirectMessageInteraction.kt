/*
 * Describes the GraphQL object type InstagramDirectMessageInteraction as an implementation of the
 * SunshineConversation interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InstagramDirectMessageInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("InstagramDirectMessageInteraction").interfaces(listOf(SunshineConversation.type)).build()
  }
}
