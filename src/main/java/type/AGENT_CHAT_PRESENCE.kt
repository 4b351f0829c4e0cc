/*
 * Parses agent chat presence strings into enum constants. Its values are those of
 * AGENT_ACTIVE_CHAT_PRESENCE plus OFFLINE, with UNKNOWN__ as the fallback.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AGENT_CHAT_PRESENCE(
  val rawValue: String
) {
  OFFLINE("OFFLINE"),
  INVISIBLE("INVISIBLE"),
  AWAY("AWAY"),
  ONLINE("ONLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list follows the constant order, OFFLINE first. UNKNOWN__ is left out because it
     * exists only as the safeValueOf fallback.
     */
    val type: EnumType = EnumType(
      name = "AGENT_CHAT_PRESENCE",
      values = listOf("OFFLINE", "INVISIBLE", "AWAY", "ONLINE")
    )

    fun safeValueOf(rawValue: String): AGENT_CHAT_PRESENCE = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<AGENT_CHAT_PRESENCE> = arrayOf(
      OFFLINE,
      INVISIBLE,
      AWAY,
      ONLINE
    )
  }
}
