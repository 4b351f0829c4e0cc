/*
 * Writes a RequestResponse by serializing its wrapped JSONObject with whichever adapter the given
 * Moshi instance has for JSONObject; reading always throws.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zendesk.appextension.internal.model.RequestResponse
import com.zendesk.jsonadapters.NullSafeJsonAdapter
import org.json.JSONObject

internal class RequestResponseAdapter(private val moshi: Moshi) : NullSafeJsonAdapter<RequestResponse>() {
   override fun JsonWriter.writeValue(value: RequestResponse) {
      // The adapter is looked up on each write, which stays cheap because Moshi caches the
      // adapters it creates.
      moshi.adapter(JSONObject::class.java).toJson(this, value.value)
   }

   override fun JsonReader.readValue(): RequestResponse {
      throw UnsupportedOperationException("Request response is always only returned from application, no need for parsing it.")
   }
}
