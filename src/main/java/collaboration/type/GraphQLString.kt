/*
 * Maps the GraphQL String scalar to the Kotlin class kotlin.String.
 */
package collaboration.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
