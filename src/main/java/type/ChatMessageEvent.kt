/*
 * Describes the ChatMessageEvent object type, which is declared as implementing the ChatEvent
 * interface through ChatEvent.type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class ChatMessageEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChatMessageEvent")
      .interfaces(
        listOf(ChatEvent.type)
      )
      .build()
  }
}
