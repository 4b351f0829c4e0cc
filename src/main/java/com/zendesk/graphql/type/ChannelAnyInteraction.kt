package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  A generic channel which is unable to be Identified for the channel key of the Interaction. This is a catch all type
 */
class ChannelAnyInteraction {
  companion object {
    /**
     * Catch-all channel type. It implements ChannelInteraction, as ChannelFacebookInteraction
     * does.
     */
    val type: ObjectType = ObjectType.Builder("ChannelAnyInteraction")
        .interfaces(listOf(ChannelInteraction.type)).build()
  }
}
