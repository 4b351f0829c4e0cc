/*
 * Converts between CustomTicketStatusesWrapper and a JSON object holding a "custom_statuses"
 * array, using Moshi. fromJson reads the object key by key and matches each name against the
 * options table. It hands the array to a list adapter that Moshi supplies once at construction,
 * and skips every other key. toJson writes that single key back through the same list adapter. A
 * JSON null, a missing array or a null wrapper throws rather than producing a result.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.CustomTicketStatus

@Suppress("unused", "UNCHECKED_CAST")
internal class CustomTicketStatusesWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CustomTicketStatusesWrapper>() {
    /**
     * selectName returns 0 for "custom_statuses" and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("custom_statuses")
    /**
     * Converting the list elements is left to whatever adapter Moshi holds for CustomTicketStatus.
     */
    private val listOfCustomTicketStatusAdapter: JsonAdapter<List<CustomTicketStatus>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CustomTicketStatus::class.java
            ), emptySet(), "customTicketStatuses"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(CustomTicketStatusesWrapper)"
    override fun fromJson(reader: JsonReader): CustomTicketStatusesWrapper {
        reader.beginObject()
        var customTicketStatuses: List<CustomTicketStatus>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, naming both the Kotlin property and the JSON key; if
                // the key appears twice, the later value wins.
                0 -> customTicketStatuses =
                    listOfCustomTicketStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customTicketStatuses",
                        "custom_statuses",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested objects or arrays
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means the key never appeared, so missingProperty throws; an empty
        // array [] is accepted and gives an empty list.
        return CustomTicketStatusesWrapper(
            customTicketStatuses = customTicketStatuses ?: throw Util.missingProperty(
                "customTicketStatuses",
                "custom_statuses",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomTicketStatusesWrapper?) {
        if (value_ == null) {
            // Null input is rejected here; callers that need nulls wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom_statuses")
        listOfCustomTicketStatusAdapter.toJson(writer, value_.customTicketStatuses)
        writer.endObject()
    }
}
