package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 *  An error raised by the agent graph, however not directly related to the actual error as surfaced by the AgentGraphFailure type members.
 */
class AgentGraphFailureCause {
  companion object {
    /**
     * This interface is separate from AgentGraphFailure, and neither descriptor lists the other.
     */
    val type: InterfaceType = InterfaceType.Builder("AgentGraphFailureCause").build()
  }
}
