/*
 * Converts TicketFormsWrapper to and from a JSON object whose only recognised key is ticket_forms,
 * using a list adapter requested with the NullAsEmptyList qualifier. fromJson records in mask0
 * whether ticket_forms was seen. If it was, the constructor is called directly. Otherwise the
 * cached synthetic constructor is invoked reflectively, so the data class default of an empty list
 * is applied.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.TicketForm
import java.lang.reflect.Constructor

internal class TicketFormsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<TicketFormsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket_forms")

    private val listOfTicketFormAtNullAsEmptyListAdapter: JsonAdapter<List<TicketForm>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TicketForm::class.java),
        setOf(NullAsEmptyList()), "ticketForms")

    /**
     * Filled lazily on the first read that lacks ticket_forms. Concurrent first reads may each
     * look it up, and any one of the equivalent Constructor objects ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<TicketFormsWrapper>? = null

    override fun fromJson(reader: JsonReader): TicketFormsWrapper {
        var ticketForms: List<TicketForm>? = null
        // -1 sets every bit, marking ticketForms as still absent until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // ticket_forms
                    ticketForms = listOfTicketFormAtNullAsEmptyListAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ticketForms", "ticket_forms", reader)
                    // Clears bit 0, the bit for the ticketForms parameter, turning -1 into
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} leaves mask0 at -1 and takes the reflective path, while
        // {"ticket_forms":[]} yields 0xfffffffe and the direct call.
        if (mask0 == 0xfffffffe.toInt()) {
            // All defaulted parameters were set: call the constructor directly
            return TicketFormsWrapper(
                ticketForms = ticketForms!!
            )
        } else {
            // Reflectively invoke synthetic constructor to apply default argument values for any absent argument
            val localConstructor: Constructor<TicketFormsWrapper> = this.constructorRef ?:
                    TicketFormsWrapper::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                            also { this.constructorRef = it }
            // ticketForms is null here, and bit 0 of mask0 tells the synthetic constructor to
            // substitute listOf() for it. The trailing null fills the DefaultConstructorMarker
            // slot.
            return localConstructor.newInstance(
                ticketForms,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketFormsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_forms")
        listOfTicketFormAtNullAsEmptyListAdapter.toJson(writer, value_.ticketForms)
        writer.endObject()
    }

    /**
     * 40 is 21 prefix characters plus 18 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TicketFormsWrapper").append(')') }
}
