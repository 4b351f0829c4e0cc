/*
 * State-change event data whose optional actor carries its id, typename and a person fragment
 * parsed from that same object.
 */
package collaboration.fragment

import collaboration.type.ThreadState

import com.apollographql.apollo3.api.Fragment

data class StateChangedFragment(
  val id: String,
  val timestamp: Any,
  val state: ThreadState,
  val actor: Actor?,
  val __typename: String,
) : Fragment.Data {
  data class Actor(
    val __typename: String,
    val id: String,
    val personFragment: PersonFragment,
  )
}
