/*
 * Maps the GraphQL Int scalar to the Kotlin class kotlin.Int.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("NAME_SHADOWING")
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
