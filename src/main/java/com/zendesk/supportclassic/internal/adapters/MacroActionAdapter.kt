/*
 * Decodes a macro action object into a MacroAction made of the field as text and the value as a
 * list of strings; JSON null and non-object values decode to null.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.zendesk.supportclassic.model.MacroAction

internal class MacroActionAdapter : JsonAdapter<MacroAction?>() {
    /**
     * MacroAction is a JSON object of form:
     * ```
     * {
     *   "field": Any,
     *   "value": List<String> | String
     * }
     * ```
     */
    @FromJson
    override fun fromJson(reader: JsonReader): MacroAction? {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            null
        } else {
            // readJsonValue consumes the whole value, so the reader moves past it even when null
            // is returned below.
            val jsonValue = reader.readJsonValue()

            if (jsonValue == null) {
                return null
            }

            if (jsonValue as? Map<*, *> != null) {
                val jsonMap = jsonValue as Map<*, *>
                // A missing or null "field" or "value" key throws NullPointerException here.
                val fieldRaw = jsonMap["field"]!!
                val value = jsonMap["value"]!!

                // A string becomes a one-element list and list items go through toString, so ["a",
                // 2] yields ["a", "2.0"] because readJsonValue reads numbers as Double; any other
                // value type gives an empty list.
                val values: MutableList<String> = ArrayList()
                if (value is String) {
                    values.add(value)
                } else if (value is List<*>) {
                    values.addAll((value as List<*>).map { item: Any? ->
                        item.toString()
                    }.toList())
                }

                return MacroAction(fieldRaw.toString(), values)
            } else {
                return null
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: MacroAction?) {
        throw UnsupportedOperationException("MacroAction is not expected to be serialized")
    }
}
