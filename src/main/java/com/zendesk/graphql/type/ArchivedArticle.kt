/*
 * Declares a schema descriptor for the GraphQL object type ArchivedArticle, without interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  Archived article data
 */
class ArchivedArticle {
  companion object {
    val type: ObjectType = ObjectType.Builder("ArchivedArticle").build()
  }
}
