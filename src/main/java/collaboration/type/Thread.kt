/*
 * Declares Thread as a GraphQL interface type, not an object type.
 */
package collaboration.type

import com.apollographql.apollo3.api.InterfaceType

class Thread {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Thread").build()
  }
}
