/*
 * Declares the GraphQL object type ChannelFacebookInteraction, listing ChannelInteraction as its
 * only interface.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ChannelFacebookInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelFacebookInteraction")
        .interfaces(listOf(ChannelInteraction.type)).build()
  }
}
