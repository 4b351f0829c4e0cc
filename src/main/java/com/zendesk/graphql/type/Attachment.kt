/*
 * Declares a schema descriptor for the GraphQL object type Attachment, without interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Attachment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Attachment").build()
  }
}
