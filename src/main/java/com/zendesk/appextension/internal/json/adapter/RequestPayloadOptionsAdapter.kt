/*
 * Reads request options given either as a bare URL string or as a full object, handing the object
 * form and all writing to the wrapped adapter.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.http.HttpMethod

internal class RequestPayloadOptionsAdapter(private val delegate: JsonAdapter<Command.Request.Options>) : JsonAdapter<Command.Request.Options>() {

   override fun fromJson(reader: JsonReader): Command.Request.Options? {
      // A bare string is shorthand for a GET to that URL with no data, headers, accepts or content
      // type.
      return when (reader.peek()) {
         // Only a STRING token takes the shorthand path; objects, nulls and any other token go to
         // the delegate unchanged.
         JsonReader.Token.STRING -> {
            val url = reader.nextString()
            Command.Request.Options(url, HttpMethod.Get, data = null, headers = emptyMap(), accepts = null, contentType = null)
         }
         else -> delegate.fromJson(reader)
      }
   }

   override fun toJson(writer: JsonWriter, options: Command.Request.Options?) {
      delegate.toJson(writer, options)
   }
}
