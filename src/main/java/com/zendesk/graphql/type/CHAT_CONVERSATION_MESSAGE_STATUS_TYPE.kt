/*
 * Maps the chat message status enum to Kotlin constants, and safeValueOf turns any raw string into
 * one of them, falling back to UNKNOWN__.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class CHAT_CONVERSATION_MESSAGE_STATUS_TYPE(val rawValue: String) {
  DELIVERY_FAILURE("DELIVERY_FAILURE"),
  DELIVERY_SUCCESS("DELIVERY_SUCCESS"),
  READ("READ"),
  SEND_FAILURE("SEND_FAILURE"),
  SEND_SUCCESS("SEND_SUCCESS"),
  /**
   * This is a real schema value, kept apart from UNKNOWN__, which only marks strings the enum does
   * not list.
   */
  UNKNOWN_MESSAGE_DELIVERY_STATUS("UNKNOWN_MESSAGE_DELIVERY_STATUS"),
  /**
   *  Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CHAT_CONVERSATION_MESSAGE_STATUS_TYPE", listOf("DELIVERY_FAILURE",
        "DELIVERY_SUCCESS", "READ", "SEND_FAILURE", "SEND_SUCCESS", "UNKNOWN_MESSAGE_DELIVERY_STATUS"))

    /**
     * Scans values() in order for an exact rawValue match, so "READ" gives READ and "read" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CHAT_CONVERSATION_MESSAGE_STATUS_TYPE = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__ but includes UNKNOWN_MESSAGE_DELIVERY_STATUS.
     */
    fun knownValues(): Array<CHAT_CONVERSATION_MESSAGE_STATUS_TYPE> = arrayOf(
      DELIVERY_FAILURE,
      DELIVERY_SUCCESS,
      READ,
      SEND_FAILURE,
      SEND_SUCCESS,
      UNKNOWN_MESSAGE_DELIVERY_STATUS
    )
  }
}
