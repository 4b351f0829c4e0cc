/*
 * Reads and writes ParticipantKind values as raw JSON strings; the !! in fromJson rejects a null
 * token.
 */
package collaboration.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import collaboration.type.ParticipantKind

public object ParticipantKind_ResponseAdapter : Adapter<ParticipantKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantKind = ParticipantKind.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantKind) {
    // Writing uses rawValue, the same string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
