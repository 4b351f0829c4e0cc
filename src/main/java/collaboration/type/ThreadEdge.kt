/*
 * Declares the GraphQL object type ThreadEdge, built with no interfaces.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class ThreadEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ThreadEdge").build()
  }
}
