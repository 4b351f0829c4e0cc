/*
 * Converts the DirectoryEntryStatus enum to and from its raw string form in JSON.
 */
package collaboration.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import collaboration.type.DirectoryEntryStatus

public object DirectoryEntryStatus_ResponseAdapter : Adapter<DirectoryEntryStatus> {
  /**
   * The !! throws NullPointerException if nextString() yields null; otherwise the non-null string
   * goes to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectoryEntryStatus = DirectoryEntryStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectoryEntryStatus) {
    writer.value(value.rawValue)
  }
}
