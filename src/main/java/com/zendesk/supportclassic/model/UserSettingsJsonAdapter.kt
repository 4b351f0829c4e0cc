/*
 * Converts UserSettings to and from a JSON object with the keys tagging and
 * multiple_organizations, using one boolean adapter for both. fromJson records in a bit mask which
 * keys appeared. If both did, it calls the plain constructor; otherwise it looks up the
 * constructor that takes the mask, so missing values come from the class defaults. That
 * constructor is looked up on first need and cached in constructorRef. toJson writes both keys
 * every time.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class UserSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tagging",
        "multiple_organizations")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "tagging")

    @Volatile
    private var constructorRef: Constructor<UserSettings>? = null

    override fun fromJson(reader: JsonReader): UserSettings {
        var tagging: Boolean? = false
        var multipleOrganizations: Boolean? = false
        // All bits set means nothing has been read yet; tagging clears bit 0 and
        // multiple_organizations clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than falling back to a default, and a repeated key
                    // just overwrites the earlier value.
                    tagging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagging", "tagging", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    multipleOrganizations = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleOrganizations",
                        "multiple_organizations", reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // Example: reading both keys gives 0xfffffffc and the plain constructor. Reading only
        // tagging gives 0xfffffffe, so bit 1 stays set and the false placeholder for
        // multipleOrganizations gives way to its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            UserSettings(
                tagging = tagging!!,
                multipleOrganizations = multipleOrganizations!!
            )
        } else {
            // Volatile, so other threads see a stored constructor; a race only repeats the lookup.
            val localConstructor: Constructor<UserSettings> = this.constructorRef ?:
            UserSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                tagging,
                multipleOrganizations,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagging")
        booleanAdapter.toJson(writer, value_.tagging)
        writer.name("multiple_organizations")
        booleanAdapter.toJson(writer, value_.multipleOrganizations)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(34)
        .append("GeneratedJsonAdapter(").append("UserSettings").append(')')
        .toString()
}
