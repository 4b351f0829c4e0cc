package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.zendesk.graphql.type.UserRole

/**
 * Only email may be null; every other field must be present in a response.
 */
data class Author(
  val id: kotlin.String,
  /** This data can be derived from the implementation type */
  @Deprecated("This data can be derived from the implementation type")
  val role: UserRole,
  val email: kotlin.String?,
  val workaroundToGraphQlBugWithIncorrectTypes: kotlin.String,
) : Fragment.Data
