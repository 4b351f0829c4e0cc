/*
 * Maps the schema's RecordingType enum to Kotlin, with UNKNOWN__ catching any raw value the client
 * doesn't know.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class RecordingType(val rawValue: String) {
  VOICEMAIL("VOICEMAIL"),
  CALL("CALL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's value list.
     */
    val type: EnumType = EnumType("RecordingType", listOf("VOICEMAIL", "CALL"))

    fun safeValueOf(rawValue: String): RecordingType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<RecordingType> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
