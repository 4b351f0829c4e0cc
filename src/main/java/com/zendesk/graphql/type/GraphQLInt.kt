/*
 * Maps the built-in GraphQL Int scalar to the Kotlin type kotlin.Int.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
