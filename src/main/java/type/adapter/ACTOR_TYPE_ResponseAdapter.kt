/*
 * Converts ACTOR_TYPE to and from its JSON string. Reading passes the string to safeValueOf, and
 * writing emits rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.ACTOR_TYPE

public object ACTOR_TYPE_ResponseAdapter : Adapter<ACTOR_TYPE> {
  /**
   * A JSON null makes the !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ACTOR_TYPE = ACTOR_TYPE.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ACTOR_TYPE) {
    writer.value(value.rawValue)
  }
}
