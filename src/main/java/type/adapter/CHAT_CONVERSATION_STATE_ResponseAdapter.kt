/*
 * Reads and writes CHAT_CONVERSATION_STATE as a JSON string. Input goes through safeValueOf, and
 * output is the rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CHAT_CONVERSATION_STATE

public object CHAT_CONVERSATION_STATE_ResponseAdapter : Adapter<CHAT_CONVERSATION_STATE> {
  /**
   * A JSON null here makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CHAT_CONVERSATION_STATE = CHAT_CONVERSATION_STATE.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CHAT_CONVERSATION_STATE) {
    writer.value(value.rawValue)
  }
}
