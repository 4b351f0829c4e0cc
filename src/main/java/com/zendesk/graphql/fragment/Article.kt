/*
 * Holds the id, title and url read for an article fragment.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Article(
  val id: String,
  val title: String,
  val url: String,
) : Fragment.Data
