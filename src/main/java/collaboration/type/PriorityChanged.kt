/*
 * Declares the GraphQL object type PriorityChanged, which implements the Event and
 * ExternalIdInterface interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class PriorityChanged {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriorityChanged")
      .interfaces(listOf(Event.type, ExternalIdInterface.type))
      .build()
  }
}
