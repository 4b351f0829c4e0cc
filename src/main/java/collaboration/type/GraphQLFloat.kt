/*
 * Maps the GraphQL Float scalar to the Kotlin class kotlin.Float.
 */
package collaboration.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
