/*
 * Converts CHAT_RATING to and from a JSON string. Reading goes through safeValueOf, and writing
 * emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CHAT_RATING

public object CHAT_RATING_ResponseAdapter : Adapter<CHAT_RATING> {
  /**
   * A JSON null makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CHAT_RATING = CHAT_RATING.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CHAT_RATING) {
    writer.value(value.rawValue)
  }
}
