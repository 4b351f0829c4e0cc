/*
 * Describes the GraphQL object type MailgunInteraction as an implementation of the
 * SunshineConversation interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MailgunInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("MailgunInteraction").interfaces(listOf(SunshineConversation.type)).build()
  }
}
