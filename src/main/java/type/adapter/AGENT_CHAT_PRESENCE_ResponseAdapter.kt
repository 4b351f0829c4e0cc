/*
 * Maps AGENT_CHAT_PRESENCE to and from a JSON string. Reading goes through safeValueOf, and
 * writing emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AGENT_CHAT_PRESENCE

public object AGENT_CHAT_PRESENCE_ResponseAdapter : Adapter<AGENT_CHAT_PRESENCE> {
  /**
   * A null string from the reader makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AGENT_CHAT_PRESENCE = AGENT_CHAT_PRESENCE.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AGENT_CHAT_PRESENCE) {
    writer.value(value.rawValue)
  }
}
