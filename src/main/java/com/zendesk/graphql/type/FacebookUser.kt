/*
 * Describes the GraphQL object type FacebookUser by name, declaring no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FacebookUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("FacebookUser").build()
  }
}
