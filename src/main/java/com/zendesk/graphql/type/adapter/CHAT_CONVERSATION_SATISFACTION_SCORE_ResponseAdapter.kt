/*
 * Converts CHAT_CONVERSATION_SATISFACTION_SCORE to and from its JSON string form, using the enum's
 * own rawValue in both directions.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.type.CHAT_CONVERSATION_SATISFACTION_SCORE

public object CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter : Adapter<CHAT_CONVERSATION_SATISFACTION_SCORE> {
  /**
   * The string read is handed to the enum's safeValueOf; if nextString returns null, the !! throws
   * a NullPointerException before the lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CHAT_CONVERSATION_SATISFACTION_SCORE = CHAT_CONVERSATION_SATISFACTION_SCORE.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CHAT_CONVERSATION_SATISFACTION_SCORE) {
    writer.value(value.rawValue)
  }
}
