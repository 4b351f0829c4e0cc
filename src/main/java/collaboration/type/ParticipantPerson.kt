/*
 * Declares the GraphQL object type ParticipantPerson as implementing the DirectoryEntry and Node
 * interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class ParticipantPerson {
  companion object {
    val type: ObjectType = ObjectType.Builder("ParticipantPerson")
      .interfaces(listOf(DirectoryEntry.type, Node.type))
      .build()
  }
}
