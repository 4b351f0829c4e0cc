/*
 * Describes the GraphQL interface LocationMetadata, which HelpCenterInteraction lists among its
 * interfaces.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class LocationMetadata {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("LocationMetadata").build()
  }
}
