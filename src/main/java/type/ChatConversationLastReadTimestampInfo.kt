/*
 * Holds the ChatConversationLastReadTimestampInfo object type descriptor, which is built without
 * any interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class ChatConversationLastReadTimestampInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChatConversationLastReadTimestampInfo").build()
  }
}
