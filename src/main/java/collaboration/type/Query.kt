/*
 * Declares the GraphQL object type Query with no interfaces attached.
 */
package collaboration.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
