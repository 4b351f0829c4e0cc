/*
 * Immutable result of the Call GraphQL fragment; each nested wrapper keeps the person's __typename
 * beside the shared Author fragment data.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Call(
  val from: String,
  val to: String,
  @Deprecated(
    message = "use actor instead, this field will be deleted",
    level = DeprecationLevel.WARNING,
  )
  val author: Author?,
  val answeredBy: AnsweredBy?,
  val startedAt: String,
  val duration: Int,
  val location: String?,
) : Fragment.Data {

  /**
   * Author and AnsweredBy have the same shape, so both carry identical Author data.
   */
  data class Author(
    val __typename: String,
    val author: com.zendesk.graphql.fragment.Author,
  )

  data class AnsweredBy(
    val __typename: String,
    val author: com.zendesk.graphql.fragment.Author,
  )
}
