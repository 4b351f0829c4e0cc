/*
 * Reads and writes AppRequirementsWrapper as a JSON object with one requirements field, and hands
 * the list itself to a Moshi adapter qualified with NullAsEmptyList. fromJson uses a bit mask to
 * record whether requirements was read. If it was, the primary constructor is called. Otherwise
 * the Kotlin default-arguments constructor is looked up once by reflection and cached, then called
 * with the mask.
 */
package com.zendesk.supportclassic.internal.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.AppRequirement
import java.lang.reflect.Constructor

internal class AppRequirementsWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppRequirementsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requirements")

    private val listOfAppRequirementAtNullAsEmptyListAdapter: JsonAdapter<List<AppRequirement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppRequirement::class.java),
        setOf(NullAsEmptyList()), "requirements")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppRequirementsWrapper>? = null

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AppRequirementsWrapper").append(')')
        }

    public override fun fromJson(reader: JsonReader): AppRequirementsWrapper {
        var requirements: List<AppRequirement>? = null
        // A set bit 0 means requirements still needs its default; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    requirements = this.listOfAppRequirementAtNullAsEmptyListAdapter.fromJson(reader)
                    // A null from the list adapter is rejected because the property is non-null.
                    if (requirements == null) {
                        throw Util.unexpectedNull("requirements", "requirements", reader)
                    }
                    // Clearing bit 0 turns -1 into -2, which is 0xfffffffe, and marks requirements
                    // as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted fields were present, so the primary constructor can be used directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            AppRequirementsWrapper(requirements as List<AppRequirement>)
        } else {
            val localConstructor: Constructor<AppRequirementsWrapper> =
                this.constructorRef ?:
                    AppRequirementsWrapper::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter; bit 0 still set in the mask makes the
            // constructor use emptyList().
            localConstructor.newInstance(requirements, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AppRequirementsWrapper?): Unit {
        // Null values are refused here; wrapping the adapter with nullSafe() lets it write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requirements")
        this.listOfAppRequirementAtNullAsEmptyListAdapter.toJson(writer, value_.requirements)
        writer.endObject()
    }
}
