/*
 * Maps the built-in GraphQL String scalar to the Kotlin type kotlin.String.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
