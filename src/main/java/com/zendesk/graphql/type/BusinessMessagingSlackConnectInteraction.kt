/*
 * Declares the GraphQL object type BusinessMessagingSlackConnectInteraction, listing
 * SunshineConversation as its only interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class BusinessMessagingSlackConnectInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("BusinessMessagingSlackConnectInteraction")
        .interfaces(listOf(SunshineConversation.type)).build()
  }
}
