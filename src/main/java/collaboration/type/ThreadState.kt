/*
 * Maps GraphQL ThreadState strings to Kotlin constants; safeValueOf falls back to UNKNOWN__ for
 * unmatched input.
 */
package collaboration.type

import com.apollographql.apollo3.api.EnumType

enum class ThreadState(val rawValue: String) {
  OPEN("OPEN"),

  CLOSED("CLOSED"),

  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("ThreadState", listOf("OPEN", "CLOSED"))

    fun safeValueOf(rawValue: String): ThreadState {
      return ThreadState.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Omits UNKNOWN__, returning only the two values listed in type.
     */
    fun knownValues(): Array<ThreadState> {
      return arrayOf(OPEN,
        CLOSED)
    }
  }
}
