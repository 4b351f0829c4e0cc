/*
 * Maps the GraphQL AgentRoleType enum to Kotlin constants, with UNKNOWN__ catching raw values the
 * enum does not list.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 *  Agent role type.
 */
enum class AgentRoleType(val rawValue: String) {
  CUSTOM_AGENT("CUSTOM_AGENT"),
  LIGHT_AGENT("LIGHT_AGENT"),
  CHAT_AGENT("CHAT_AGENT"),
  CONTRIBUTOR("CONTRIBUTOR"),
  ADMIN("ADMIN"),
  BILLING_ADMIN("BILLING_ADMIN"),
  /**
   *  Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list holds the six real values and leaves out UNKNOWN__, like knownValues.
     */
    val type: EnumType = EnumType("AgentRoleType", listOf("CUSTOM_AGENT", "LIGHT_AGENT", "CHAT_AGENT",
        "CONTRIBUTOR", "ADMIN", "BILLING_ADMIN"))

    /**
     * Matches rawValue exactly and case-sensitively, so "ADMIN" gives ADMIN while "admin" or a new
     * server value gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AgentRoleType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<AgentRoleType> = arrayOf(
      CUSTOM_AGENT,
      LIGHT_AGENT,
      CHAT_AGENT,
      CONTRIBUTOR,
      ADMIN,
      BILLING_ADMIN
    )
  }
}
