/*
 * Names the schema's OriginatedFrom union type, built without a builder.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.UnionType

class OriginatedFrom {
  companion object {
    val type: UnionType = UnionType("OriginatedFrom")
  }
}
