/*
 * Turns operating-hours state strings into enum constants. Strings that match no constant collapse
 * to UNKNOWN__ instead of throwing, as valueOf would.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AGENT_CHAT_OPERATING_HOURS_STATE(
  val rawValue: String
) {
  ACTIVE("ACTIVE"),
  DISABLED("DISABLED"),
  INACTIVE("INACTIVE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AGENT_CHAT_OPERATING_HOURS_STATE",
      values = listOf("ACTIVE", "DISABLED", "INACTIVE")
    )

    /**
     * The comparison is exact and case-sensitive, so "active" does not match ACTIVE and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AGENT_CHAT_OPERATING_HOURS_STATE =
        values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<AGENT_CHAT_OPERATING_HOURS_STATE> = arrayOf(
      ACTIVE,
      DISABLED,
      INACTIVE
    )
  }
}
