/*
 * Turns a JSON adapter into a read-only one that passes each parsed value through mapper; a null
 * parse skips the mapper, and writing throws.
 */
package com.zendesk.appextension.internal.json.parser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

fun <Intermediate, Result, Inner : JsonAdapter<Intermediate>> Inner.mapParser(
   mapper: (Intermediate) -> Result?
): JsonAdapter<Result> = object : JsonAdapter<Result>() {
   override fun fromJson(reader: JsonReader): Result? = this@mapParser.fromJson(reader)?.let(mapper)
   override fun toJson(writer: JsonWriter, response: Result?) {
      throw UnsupportedOperationException("Only parsing is supported.")
   }
}
