/*
 * Describes the GraphQL object type GoogleRichCommunicationServicesInteraction, registered as an
 * implementation of the SunshineConversation interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class GoogleRichCommunicationServicesInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoogleRichCommunicationServicesInteraction").interfaces(listOf(SunshineConversation.type)).build()
  }
}
