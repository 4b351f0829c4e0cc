/*
 * Declares the GraphQL object type StateChanged, implementing the Event and ExternalIdInterface
 * interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class StateChanged {
  companion object {
    val type: ObjectType = ObjectType.Builder("StateChanged")
      .interfaces(listOf(Event.type, ExternalIdInterface.type))
      .build()
  }
}
