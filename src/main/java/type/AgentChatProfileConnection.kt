/*
 * Holds the Apollo object type descriptor for AgentChatProfileConnection, with no interfaces
 * declared.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AgentChatProfileConnection {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AgentChatProfileConnection").build()
  }
}
