/*
 * Maps the GraphQL Via enum's five raw strings to Kotlin constants, with UNKNOWN__ covering
 * anything else.
 */
package collaboration.type

import com.apollographql.apollo3.api.EnumType

enum class Via(val rawValue: String) {
  API("API"),

  EMAIL("EMAIL"),

  SLACK("SLACK"),

  SUPPORT("SUPPORT"),

  MSTEAMS("MSTEAMS"),

  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("Via", listOf("API", "EMAIL", "SLACK", "SUPPORT", "MSTEAMS"))

    /**
     * Matching is exact and case-sensitive: "SLACK" gives SLACK, while "Slack" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Via {
      return Via.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<Via> {
      return arrayOf(API,
        EMAIL,
        SLACK,
        SUPPORT,
        MSTEAMS)
    }
  }
}
