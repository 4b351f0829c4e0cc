/*
 * Holds the Apollo object type descriptor for AgentChatProfileSubscriptionPayload, with no
 * interfaces declared.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AgentChatProfileSubscriptionPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AgentChatProfileSubscriptionPayload").build()
  }
}
