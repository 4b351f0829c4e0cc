/*
 * Reads and writes FormCustomStatusConnectionWrapper as JSON through Moshi: one page of form
 * status links plus paging fields. fromJson walks the object's keys and sends each recognised key
 * to one of three delegate adapters set up in the constructor. Unknown keys are skipped, and the
 * wrapper is built only after endObject. The list and count are required and may not be JSON null,
 * while next_page and previous_page may be null or absent. toJson writes all four keys in a fixed
 * order.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.FormCustomStatusConnection

@Suppress("unused", "UNCHECKED_CAST")
class FormCustomStatusConnectionWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<FormCustomStatusConnectionWrapper>() {
    /**
     * The position of each name is the index selectName returns, and the when branches below
     * depend on it: 0 list, 1 next_page, 2 previous_page, 3 count.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ticket_form_statuses", "next_page", "previous_page", "count")
    private val listOfFormCustomStatusConnectionAdapter: JsonAdapter<List<FormCustomStatusConnection>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FormCustomStatusConnection::class.java
            ),
            emptySet(), "ticketFormStatuses"
        )
    /**
     * A single nullable String adapter serves both page links; "nextPage" is only the name handed
     * to Moshi for the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPage")
    /**
     * Integer.TYPE asks Moshi for the primitive int adapter instead of the boxed one.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(FormCustomStatusConnectionWrapper)"
    override fun fromJson(reader: JsonReader): FormCustomStatusConnectionWrapper {
        reader.beginObject()
        var ticketFormStatuses: List<FormCustomStatusConnection>? = null
        var nextPage: String? = null
        var previousPage: String? = null
        // Each local stays null until its key is read, so after the loop a null required field
        // means its key was absent.
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the list throws immediately, naming both the property and the
                // key.
                0 -> ticketFormStatuses =
                    listOfFormCustomStatusConnectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketFormStatuses",
                        "ticket_form_statuses",
                        reader
                    )
                // An absent next_page and a JSON null both leave null here, so the two cases
                // cannot be told apart afterwards.
                1 -> nextPage = nullableStringAdapter.fromJson(reader)
                2 -> previousPage = nullableStringAdapter.fromJson(reader)
                3 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "count",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only once the whole object has been read; for
        // example, {"ticket_form_statuses": [], "count": 0} gives an empty list, two null links
        // and count 0.
        return FormCustomStatusConnectionWrapper(
            ticketFormStatuses = ticketFormStatuses ?: throw Util.missingProperty(
                "ticketFormStatuses",
                "ticket_form_statuses",
                reader
            ),
            nextPage = nextPage,
            previousPage = previousPage,
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormCustomStatusConnectionWrapper?) {
        if (value_ == null) {
            // A null wrapper is rejected; nullable writes require wrapping this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_form_statuses")
        listOfFormCustomStatusConnectionAdapter.toJson(writer, value_.ticketFormStatuses)
        writer.name("next_page")
        // The page links pass through the nullable adapter even when null, so writing never throws
        // for them.
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.name("previous_page")
        nullableStringAdapter.toJson(writer, value_.previousPage)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
