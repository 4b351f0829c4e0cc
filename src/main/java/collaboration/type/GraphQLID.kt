/*
 * Maps the GraphQL ID scalar to the Kotlin class kotlin.String.
 */
package collaboration.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
