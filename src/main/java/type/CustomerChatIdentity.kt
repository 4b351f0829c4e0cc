/*
 * Holds the CustomerChatIdentity object type descriptor, built without any interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class CustomerChatIdentity {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CustomerChatIdentity").build()
  }
}
