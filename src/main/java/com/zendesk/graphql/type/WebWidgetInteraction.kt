/*
 * Holds the Apollo descriptor for the GraphQL object WebWidgetInteraction, with no interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WebWidgetInteraction {
  companion object {
    val type: ObjectType = ObjectType.Builder("WebWidgetInteraction").build()
  }
}
