/*
 * Declares a schema descriptor for the GraphQL object type AnotherZendeskAccount, without
 * interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AnotherZendeskAccount {
  companion object {
    val type: ObjectType = ObjectType.Builder("AnotherZendeskAccount").build()
  }
}
