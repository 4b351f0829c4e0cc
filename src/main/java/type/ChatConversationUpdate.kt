/*
 * Holds the ChatConversationUpdate object type descriptor, which is built without any interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class ChatConversationUpdate {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChatConversationUpdate").build()
  }
}
