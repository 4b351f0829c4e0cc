/*
 * Declares the GraphQL custom scalar Timestamp, mapped to the Kotlin type kotlin.Any.
 */
package collaboration.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamp {
  companion object {
    val type: CustomScalarType = CustomScalarType("Timestamp", "kotlin.Any")
  }
}
