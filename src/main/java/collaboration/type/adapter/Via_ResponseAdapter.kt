/*
 * Converts Via values to and from their raw JSON strings: safeValueOf chooses the constant on read
 * and rawValue is written on output. A null string throws at the !!.
 */
package collaboration.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import collaboration.type.Via

public object Via_ResponseAdapter : Adapter<Via> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Via = Via.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Via) {
    writer.value(value.rawValue)
  }
}
