/*
 * Registers the GraphQL object type Person, implementing the DirectoryEntry and Node interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class Person {
  companion object {
    val type: ObjectType = ObjectType.Builder("Person")
      .interfaces(listOf(DirectoryEntry.type, Node.type))
      .build()
  }
}
