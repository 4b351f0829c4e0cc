/*
 * Maps the GraphQL Float scalar to the Kotlin class name kotlin.Float.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("NAME_SHADOWING")
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Float"
    )
  }
}
