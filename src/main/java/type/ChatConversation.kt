/*
 * Describes the ChatConversation object type, which is declared as implementing the Node interface
 * through Node.type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class ChatConversation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChatConversation")
      .interfaces(
        listOf(Node.type)
      )
      .build()
  }
}
