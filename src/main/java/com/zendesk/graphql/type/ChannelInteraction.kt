/*
 * Declares the GraphQL interface type listed by ChannelAnyInteraction and
 * ChannelFacebookInteraction.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class ChannelInteraction {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ChannelInteraction").build()
  }
}
