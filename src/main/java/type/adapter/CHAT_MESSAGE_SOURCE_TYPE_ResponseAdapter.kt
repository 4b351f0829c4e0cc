/*
 * Converts CHAT_MESSAGE_SOURCE_TYPE to and from a JSON string. The string is read through
 * safeValueOf, and the rawValue is written back out.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CHAT_MESSAGE_SOURCE_TYPE

public object CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter : Adapter<CHAT_MESSAGE_SOURCE_TYPE> {
  /**
   * A JSON null makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CHAT_MESSAGE_SOURCE_TYPE = CHAT_MESSAGE_SOURCE_TYPE.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CHAT_MESSAGE_SOURCE_TYPE) {
    writer.value(value.rawValue)
  }
}
