/*
 * Registers the AgentChatProfile object type for Apollo and declares that it implements the Node
 * interface.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class AgentChatProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder("AgentChatProfile")
    .interfaces(listOf(
      Node.type
    ))
    .build()
  }
}
