/*
 * Reads a command from a JSON object by checking for a field named payload and passing that
 * field's value to the wrapped command adapter; writing is refused.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.appextension.internal.json.consumeAndAssertName
import com.zendesk.appextension.internal.json.readObject
import com.zendesk.appextension.internal.model.Command

class PayloadEnvelopeAdapter(private val inner: JsonAdapter<out Command>) : JsonAdapter<Command>() {
   override fun fromJson(reader: JsonReader): Command? = reader.readObject {
      consumeAndAssertName("payload")
      // A null result from the inner adapter becomes a JsonDataException naming the reader path,
      // which CommandParserImpl reports as MalformedRequest.
      inner.fromJson(reader) ?: throw JsonDataException("Null payload at ${reader.path}")
   }

   override fun toJson(writer: JsonWriter, command: Command?) {
      throw UnsupportedOperationException("We never serialize commands, only read them.")
   }
}
