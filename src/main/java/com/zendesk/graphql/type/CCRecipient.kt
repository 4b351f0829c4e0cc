package com.zendesk.graphql.type

import com.apollographql.apollo3.api.UnionType

/**
 *  Represents a resource that can act as a CC Recipient
 */
class CCRecipient {
  companion object {
    /**
     * Union of three object types. A CC recipient resolves to exactly one of them.
     */
    val type: UnionType = UnionType("CCRecipient", Agent.type, Customer.type, Envelope.type)
  }
}
