package com.zendesk.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *  An interaction recipient represented by a webhook.
 */
class ApiInteraction {
  companion object {
    /**
     * Implements RecipientMetadata, whose descriptor is initialised when this one is first read.
     */
    val type: ObjectType = ObjectType.Builder("ApiInteraction").interfaces(listOf(RecipientMetadata.type)).build()
  }
}
