/*
 * Holds the Query object type descriptor, built without any interfaces.
 */
package type

import com.apollographql.apollo3.api.ObjectType

@Suppress("NAME_SHADOWING")
class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
