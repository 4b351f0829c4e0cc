package com.zendesk.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves the marker flag out of the input, while from and to are always required.
 */
data class TranslationOptionInput(
  val appendTranslationMarker: Optional<Boolean?> = Optional.Absent,
  /**
   * The language of the content
   */
  val from: String,
  /**
   * The language to translate the content to
   */
  val to: String
)
