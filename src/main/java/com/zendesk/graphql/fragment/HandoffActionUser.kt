/*
 * Holds the user fields selected by a GraphQL fragment for each kind of actor, as Apollo Kotlin
 * fragment data.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * __typename names the concrete type, and each nullable on* field holds the fields selected for
 * one actor type.
 */
data class HandoffActionUser(
  val __typename: String,
  val onBot: OnBot?,
  val onAgent: OnAgent?,
  val onCustomer: OnCustomer?,
  val onUnknownActor: OnUnknownActor?,
) : Fragment.Data {
  data class OnBot(
    val id: String,
    val name: String,
    val avatarUrl: String,
  )

  data class OnAgent(
    val id: String,
    val name: String,
    val photo: Photo?,
  )

  data class Photo(
    val contentUrl: String,
  )

  /**
   * Customer photos use Photo1 and agent photos use Photo, though both hold only contentUrl.
   */
  data class OnCustomer(
    val id: String,
    val name: String,
    val photo: Photo1?,
  )

  data class Photo1(
    val contentUrl: String,
  )

  data class OnUnknownActor(
    val id: String,
    val name: String,
    val avatarUrl: String,
  )
}
