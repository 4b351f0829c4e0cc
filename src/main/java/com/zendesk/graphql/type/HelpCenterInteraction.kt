/*
 * Describes the GraphQL object type HelpCenterInteraction, implementing the LocationMetadata and
 * NetworkMetadata interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class HelpCenterInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("HelpCenterInteraction").interfaces(listOf(LocationMetadata.type, NetworkMetadata.type)).build()
  }
}
