/*
 * Converts RecordingType to and from its JSON string form, using rawValue in both directions.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.type.RecordingType

public object RecordingType_ResponseAdapter : Adapter<RecordingType> {
  /**
   * For example, "CALL" gives CALL, and any unlisted string gives UNKNOWN__, which is then written
   * back as "UNKNOWN__".
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordingType = RecordingType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordingType) {
    writer.value(value.rawValue)
  }
}
