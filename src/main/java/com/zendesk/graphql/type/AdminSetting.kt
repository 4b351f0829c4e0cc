/*
 * Declares a schema descriptor for the GraphQL object type AdminSetting, without interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AdminSetting {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdminSetting").build()
  }
}
