/*
 * Maps AGENT_CHAT_OPERATING_HOURS_STATE to and from a JSON string. The read side hands the string
 * to safeValueOf, and the write side emits the value's rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AGENT_CHAT_OPERATING_HOURS_STATE

public object AGENT_CHAT_OPERATING_HOURS_STATE_ResponseAdapter : Adapter<AGENT_CHAT_OPERATING_HOURS_STATE> {
  /**
   * If the reader yields null here, the !! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AGENT_CHAT_OPERATING_HOURS_STATE = AGENT_CHAT_OPERATING_HOURS_STATE.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AGENT_CHAT_OPERATING_HOURS_STATE) {
    writer.value(value.rawValue)
  }
}
