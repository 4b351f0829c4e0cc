/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are handled as strings.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("NAME_SHADOWING")
class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )
  }
}
