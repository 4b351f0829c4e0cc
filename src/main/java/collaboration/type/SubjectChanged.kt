/*
 * Declares the GraphQL object type SubjectChanged, implementing the Event and ExternalIdInterface
 * interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class SubjectChanged {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubjectChanged")
      .interfaces(listOf(Event.type, ExternalIdInterface.type))
      .build()
  }
}
