/*
 * Names the schema's ThinTicket object type for compiled selections.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ThinTicket {
  companion object {
    val type: ObjectType = ObjectType.Builder("ThinTicket").build()
  }
}
