/*
 * Describes the GraphQL object type ChannelTwitterInteraction, declared as implementing the
 * ChannelInteraction interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChannelTwitterInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelTwitterInteraction").interfaces(listOf(ChannelInteraction.type)).build()
  }
}
