/*
 * Maps the CHAT_RATING enum's raw strings to constants, and UNKNOWN__ takes any unrecognized
 * value.
 */
package type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class CHAT_RATING(val rawValue: String) {
    GOOD(
    "GOOD"
    ),

    BAD(
    "BAD"
    ),

    UNKNOWN__(
    "UNKNOWN__"
    );

    companion object {
      val type: EnumType = EnumType(
        "CHAT_RATING",
          listOf(
          "GOOD",
          "BAD"
          )
      )

      /**
       * Scans values() linearly, so "GOOD" gives GOOD and "OK" gives UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): CHAT_RATING {
        return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
      }

      fun knownValues(): Array<CHAT_RATING> {
        return arrayOf(
          GOOD,
          BAD
        )
      }
    }
}
