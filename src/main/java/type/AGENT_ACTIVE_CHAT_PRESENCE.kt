/*
 * Converts active chat presence strings into enum constants. The EnumType list and knownValues
 * hold the three schema values but leave out the UNKNOWN__ fallback.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AGENT_ACTIVE_CHAT_PRESENCE(
  val rawValue: String
) {
  AWAY("AWAY"),
  INVISIBLE("INVISIBLE"),
  ONLINE("ONLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AGENT_ACTIVE_CHAT_PRESENCE",
      values = listOf("AWAY", "INVISIBLE", "ONLINE")
    )

    /**
     * For example, "OFFLINE" has no constant in this enum, so it yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AGENT_ACTIVE_CHAT_PRESENCE =
        values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<AGENT_ACTIVE_CHAT_PRESENCE> = arrayOf(
      AWAY,
      INVISIBLE,
      ONLINE
    )
  }
}
