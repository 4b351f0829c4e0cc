/*
 * Maps the GraphQL String scalar to the Kotlin class name kotlin.String.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("NAME_SHADOWING")
class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
