/*
 * Maps the two-valued chat satisfaction score enum to Kotlin constants, with UNKNOWN__ as the
 * fallback.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class CHAT_CONVERSATION_SATISFACTION_SCORE(val rawValue: String) {
  GOOD("GOOD"),
  BAD("BAD"),
  /**
   *  Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CHAT_CONVERSATION_SATISFACTION_SCORE", listOf("GOOD", "BAD"))

    /**
     * Any string other than exactly "GOOD" or "BAD", such as "good", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CHAT_CONVERSATION_SATISFACTION_SCORE = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<CHAT_CONVERSATION_SATISFACTION_SCORE> = arrayOf(
      GOOD,
      BAD
    )
  }
}
