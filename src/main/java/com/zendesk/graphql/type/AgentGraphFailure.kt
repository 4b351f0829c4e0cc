package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 *  An error raised by the AgentGraph
 */
class AgentGraphFailure {
  companion object {
    /**
     * Interface descriptor. The name string must equal the schema type name exactly.
     */
    val type: InterfaceType = InterfaceType.Builder("AgentGraphFailure").build()
  }
}
