/*
 * Holds a parsed CcRecipient fragment: __typename plus one nullable field per concrete type, and a
 * field stays null when the result is not of that type.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class CcRecipient(
  val __typename: String,
  val onAgent: OnAgent?,
  val onCustomer: OnCustomer?,
  val onEnvelope: OnEnvelope?,
) : Fragment.Data {
  data class OnAgent(
    val id: String,
    val email: String?,
    val name: String,
  )

  data class OnCustomer(
    val id: String,
    val email: String?,
    val name: String,
  )

  data class OnEnvelope(
    val email: String?,
    val name: String,
  )
}
