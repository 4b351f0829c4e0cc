/*
 * Holds the Apollo object type descriptor for AgentChatProfileEdge, with no interfaces declared.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AgentChatProfileEdge {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AgentChatProfileEdge").build()
  }
}
