/*
 * Describes the CustomerChatProfile object type, which is declared as implementing the Node
 * interface through Node.type.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class CustomerChatProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CustomerChatProfile")
      .interfaces(
        listOf(Node.type)
      )
      .build()
  }
}
