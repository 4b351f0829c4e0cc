/*
 * Describes an object type registered under the name chatConversationTypingStatus, which starts
 * with a lowercase letter.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class ChatConversationTypingStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "chatConversationTypingStatus").build()
  }
}
