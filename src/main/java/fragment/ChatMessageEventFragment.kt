/*
 * Holds one chat message event from a GraphQL response: who sent it and when, its text and index,
 * and an optional translated text.
 */
package fragment

import com.apollographql.apollo3.api.Fragment
import type.ACTOR_TYPE
import type.CHAT_MESSAGE_SOURCE_TYPE

data class ChatMessageEventFragment(
  val id: String,
  val actorType: ACTOR_TYPE,
  val timestamp: Double,
  val actorId: String,
  val actorDisplayName: String,
  val message: String,
  val messageId: String?,
  val messageSource: CHAT_MESSAGE_SOURCE_TYPE?,
  val index: Int,
  val translation: Translation?
) : Fragment.Data {
  data class Translation(
    val message: String
  )
}
