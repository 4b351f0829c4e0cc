/*
 * Holds the ChatEvent interface type descriptor, which ChatMessageEvent lists as implemented.
 */
package type

import com.apollographql.apollo3.api.InterfaceType

@Suppress("NAME_SHADOWING")
class ChatEvent {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ChatEvent").build()
  }
}
