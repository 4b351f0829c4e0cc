/*
 * Holds one message-added event's fields, with the nested message's own fields carried in a
 * MessageFragment.
 */
package collaboration.fragment

import com.apollographql.apollo3.api.Fragment

data class MessageAddedFragment(
  val id: String,
  val isEdited: Boolean,
  val timestamp: Any,
  val message: Message,
  val __typename: String,
) : Fragment.Data {
  data class Message(
    val __typename: String,
    val id: String,
    val messageFragment: MessageFragment,
  )
}
