/*
 * Translation settings input that requires from and to, with the marker flag Absent unless set.
 */
package type

import com.apollographql.apollo3.api.Optional

@Suppress("NAME_SHADOWING")
data class ChatTranslationSettingsInput(
  val appendTranslationMarker: Optional<Boolean?> = Optional.Absent,
  val from: String,
  val to: String
)
