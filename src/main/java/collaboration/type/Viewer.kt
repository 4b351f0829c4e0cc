/*
 * Declares the GraphQL object type Viewer, built with no interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class Viewer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
