/*
 * Holds the Node interface type descriptor, which ChatConversation and CustomerChatProfile list as
 * implemented.
 */
package type

import com.apollographql.apollo3.api.InterfaceType

@Suppress("NAME_SHADOWING")
class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Node").build()
  }
}
