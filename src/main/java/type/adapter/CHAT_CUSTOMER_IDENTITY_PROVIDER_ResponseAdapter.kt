/*
 * Converts CHAT_CUSTOMER_IDENTITY_PROVIDER to and from a JSON string. Parsing hands the string to
 * safeValueOf, and writing emits the value's rawValue.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.CHAT_CUSTOMER_IDENTITY_PROVIDER

public object CHAT_CUSTOMER_IDENTITY_PROVIDER_ResponseAdapter : Adapter<CHAT_CUSTOMER_IDENTITY_PROVIDER> {
  /**
   * If the reader returns null, the !! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CHAT_CUSTOMER_IDENTITY_PROVIDER = CHAT_CUSTOMER_IDENTITY_PROVIDER.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CHAT_CUSTOMER_IDENTITY_PROVIDER) {
    writer.value(value.rawValue)
  }
}
