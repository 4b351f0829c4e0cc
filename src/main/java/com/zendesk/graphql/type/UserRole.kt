package com.zendesk.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class UserRole(
  val rawValue: String,
) {
  END_USER("END_USER"),
  AGENT("AGENT"),
  ADMIN("ADMIN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only the three known roles are listed, and UNKNOWN__ never belongs to the schema enum.
     */
    val type: EnumType = EnumType("UserRole", listOf(
      "END_USER",
        "AGENT",
        "ADMIN"))

    /**
     * Unmatched or differently cased strings give UNKNOWN__ rather than throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): UserRole = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Returns an array containing the constants of this enum type, in the order they're declared, excluding unknown values.
     */
    fun knownValues(): Array<UserRole> = arrayOf(
      END_USER,
        AGENT,
        ADMIN,
    )
  }
}
