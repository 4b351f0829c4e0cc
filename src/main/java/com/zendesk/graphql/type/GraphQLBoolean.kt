/*
 * Maps the built-in GraphQL Boolean scalar to the Kotlin type kotlin.Boolean.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
