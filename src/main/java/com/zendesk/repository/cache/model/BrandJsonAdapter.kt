/*
 * Converts Brand objects to and from JSON objects with Moshi, using adapters for each value type
 * that are fetched once when the adapter is built. fromJson accepts keys in any order and matches
 * each against a fixed name table. It builds the Brand only after the closing brace, so every key
 * except "logo" must be present with a non-null value. Keys it does not know are skipped. toJson
 * writes the same nine names in a fixed order, so its output can be read back by fromJson.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    /**
     * Each name's position is its case number in fromJson's when, so reordering these names
     * without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "brandUrl", "subdomain", "hasHelpCenter", "active", "default", "logo",
        "ticketFormIds"
    )

    /**
     * It is requested for the primitive type, yet fromJson still checks the result for null, so a
     * null id stops the read with an unexpected-null error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "hasHelpCenter"
    )

    /**
     * The nullable type marks logo as the only field whose read result is not checked for null.
     */
    private val nullableAttachmentAdapter: JsonAdapter<Attachment?> = moshi.adapter(
        Attachment::class.java, emptySet(),
        "logo"
    )

    /**
     * The elements are boxed Long because a generic type argument cannot be a primitive.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
        "ticketFormIds"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(Brand)"
    }

    /**
     * Each field starts as null so that a key never seen can be detected after the loop; a key
     * that appears twice overwrites itself, so {"id":5,"id":7} leaves id as 7.
     */
    override fun fromJson(reader: JsonReader): Brand {
        var id: Long? = null
        var name: String? = null
        var brandUrl: String? = null
        var subdomain: String? = null
        var hasHelpCenter: Boolean? = null
        var active: Boolean? = null
        var default: Boolean? = null
        var logo: Attachment? = null
        var ticketFormIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null fails here, while the key is being read; a
                // key that is absent fails only after the loop, through missingProperty.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> brandUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brandUrl", "brandUrl", reader)
                3 -> subdomain = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subdomain", "subdomain", reader)
                4 -> hasHelpCenter = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasHelpCenter", "hasHelpCenter", reader)
                5 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)
                6 -> default = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("default", "default", reader)
                // A null value and an absent key both leave logo null without raising an error.
                7 -> logo = nullableAttachmentAdapter.fromJson(reader)
                8 -> ticketFormIds = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ticketFormIds", "ticketFormIds", reader)
                -1 -> {
                    // Both the name and its value must be consumed so that the next hasNext and
                    // selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the whole object has been consumed, so a missing
        // property is reported at the end of the object.
        reader.endObject()
        return Brand(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            brandUrl = brandUrl ?: throw Util.missingProperty("brandUrl", "brandUrl", reader),
            subdomain = subdomain ?: throw Util.missingProperty("subdomain", "subdomain", reader),
            hasHelpCenter = hasHelpCenter ?: throw Util.missingProperty("hasHelpCenter", "hasHelpCenter", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            default = default ?: throw Util.missingProperty("default", "default", reader),
            logo = logo,
            ticketFormIds = ticketFormIds ?: throw Util.missingProperty("ticketFormIds", "ticketFormIds", reader)
        )
    }

    /**
     * Writes keys with the same names the options table reads, so fromJson can parse a written
     * Brand back into an equal value.
     */
    override fun toJson(writer: JsonWriter,
        value_: Brand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("brandUrl")
        stringAdapter.toJson(writer, value_.brandUrl)
        writer.name("subdomain")
        stringAdapter.toJson(writer, value_.subdomain)
        writer.name("hasHelpCenter")
        booleanAdapter.toJson(writer, value_.hasHelpCenter)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.name("logo")
        // Unlike the other values, logo may be null here, so it is passed to the nullable
        // attachment adapter.
        nullableAttachmentAdapter.toJson(writer, value_.logo)
        writer.name("ticketFormIds")
        listOfLongAdapter.toJson(writer, value_.ticketFormIds)
        writer.endObject()
    }
}
