/*
 * Maps GraphQL ParticipantKind strings to Kotlin constants, with UNKNOWN__ catching any raw value
 * other than TO, CC or BCC.
 */
package collaboration.type

import com.apollographql.apollo3.api.EnumType

enum class ParticipantKind(val rawValue: String) {
  TO("TO"),

  CC("CC"),

  BCC("BCC"),

  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: EnumType = EnumType("ParticipantKind", listOf("TO", "CC", "BCC"))

    /**
     * Matching is exact and case-sensitive: "CC" gives CC, while "cc" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ParticipantKind {
      return ParticipantKind.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<ParticipantKind> {
      return arrayOf(TO,
        CC,
        BCC)
    }
  }
}
