/*
 * Reads and writes the brands response object with Moshi. fromJson hands the brands array to a
 * list adapter qualified by NullAsEmptyList, skips unknown keys, and records in a bitmask whether
 * the defaulted property was present. That mask picks between the plain constructor and a
 * default-argument constructor found by reflection, which is cached after the first lookup. toJson
 * writes the single brands key.
 */
package com.zendesk.supportclassic.internal.brand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Brand
import java.lang.reflect.Constructor

class BrandsWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brands")

    private val listOfBrandAtNullAsEmptyListAdapter: JsonAdapter<List<Brand>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Brand::class.java),
            setOf(NullAsEmptyList()),
            "brands",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BrandsWrapper)"

    override fun fromJson(reader: JsonReader): BrandsWrapper {
        var brands: List<Brand>? = null
        // Each set bit marks a property still missing; -1 starts with all bits set, and bit 0
        // stands for brands.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brands = listOfBrandAtNullAsEmptyListAdapter.fromJson(reader)
                    // A null from the list adapter fails the parse with an error naming both the
                    // property and the JSON key.
                    if (brands == null) {
                        throw Util.unexpectedNull(
                            "brands",
                            "brands",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys not in options make selectName return -1, and both name and value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When every defaulted property was read, the primary constructor is used directly
        return if (mask0 == 0xfffffffe.toInt())
            BrandsWrapper(
                brands = brands as List<Brand>,
            )
        else
            (
                constructorRef ?: BrandsWrapper::class
                    .java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
                )
                .newInstance(
                    brands,
                    mask0,
                    null,
                )
    }

    override fun toJson(writer: JsonWriter, value_: BrandsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brands")
        listOfBrandAtNullAsEmptyListAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }

    /**
     * Caches the reflective constructor lookup; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BrandsWrapper>? = null
}
