/*
 * Reads and writes UpdateErrorDetail as a JSON object whose only required key is
 * "ticket_field_id", rejecting it when the key is missing or null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateErrorDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateErrorDetail>() {
    
    /**
     * Index 0 is the only match; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticket_field_id")

    /**
     * Long::class.java is the primitive long type, and the adapter is typed non-null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java, emptySet(), "fieldId")

    /**
     * Capacity 39 is 21 prefix characters, 17 for the class name and one parenthesis.
     */
    override fun toString(): String =
            buildString(39) { append("GeneratedJsonAdapter(").append("UpdateErrorDetail").append(')') }

    override fun fromJson(reader: JsonReader): com.zendesk.supportclassic.model.UpdateErrorDetail {
        var fieldId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws, naming both the property and its JSON key.
                    fieldId = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fieldId", "ticket_field_id", reader)
                }
                -1 -> {
                    // Unknown keys are stepped over, name and value, so extra server fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // fieldId still null here means the key never appeared; if the key was repeated, the last
        // value is kept.
        return UpdateErrorDetail(fieldId ?: throw Util.missingProperty("fieldId", "ticket_field_id",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: com.zendesk.supportclassic.model.UpdateErrorDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_field_id")
        longAdapter.toJson(writer, value.fieldId)
        writer.endObject()
    }
}
