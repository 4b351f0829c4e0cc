/*
 * Serializes translation options as the fields of a GraphQL input object; reading is unsupported,
 * as with the other input adapters.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.zendesk.graphql.type.TranslationOptionInput

object TranslationOptionInput_InputAdapter : Adapter<TranslationOptionInput> {
  /**
   * Decoding always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TranslationOptionInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes fields only, with no surrounding braces; the caller supplies the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TranslationOptionInput) {
    // An Absent marker leaves the key out entirely, while Present(null) writes an explicit null,
    // so the two cases stay distinct on the wire.
    if (value.appendTranslationMarker is Optional.Present) {
      writer.name("appendTranslationMarker")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.appendTranslationMarker)
    }
    // from and to are required strings and are always written after the optional marker.
    writer.name("from")
    StringAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    StringAdapter.toJson(writer, customScalarAdapters, value.to)
  }
}
