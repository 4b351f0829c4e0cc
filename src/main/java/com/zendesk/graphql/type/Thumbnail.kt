/*
 * Holds the Apollo descriptor for the GraphQL object Thumbnail, with no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Thumbnail {
  companion object {
    val type: ObjectType = ObjectType.Builder("Thumbnail").build()
  }
}
