/*
 * Reads and writes BrandsWrapper JSON with Moshi. Parsing matches the single brands key through
 * options, hands the list to a qualified list adapter, and records in a bitmask which fields were
 * seen. That mask picks between the plain constructor and the Kotlin defaults constructor, which
 * is looked up by reflection once and cached. Writing always emits the brands key.
 */
package com.zendesk.supportclassic.internal.brands

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.Brand
import java.lang.reflect.Constructor

internal class BrandsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<BrandsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brands")

    private val listOfBrandAtEmptyListWhenNullAdapter: JsonAdapter<List<Brand>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Brand::class.java),
            setOf(EmptyListWhenNull()), "brands")

    @Volatile
    private var constructorRef: Constructor<BrandsWrapper>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrandsWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandsWrapper {
        var brands0: List<Brand>? = null
        // Each set bit marks a parameter still missing; bit 0 is brands.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brands0 = listOfBrandAtEmptyListWhenNullAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brands", "brands", reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe once brands is read.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: build directly with no default handling.
        return if (mask0 == 0xfffffffe.toInt()) {
            BrandsWrapper(
                brands = brands0!!
            )
        } else {
            // Some field absent: the mask is passed so the defaults constructor applies emptyList
            // for each unset bit, and the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BrandsWrapper> = this.constructorRef
                ?: BrandsWrapper::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                brands0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brands")
        listOfBrandAtEmptyListWhenNullAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }
}
