/*
 * Reads and writes ViaSource as a JSON object with the keys rel, from and to through Moshi. The
 * nested from and to objects are decoded and encoded by whatever adapters the given Moshi returns
 * for ViaSourceFrom and ViaSourceTo. Unknown keys are skipped, and a missing key leaves its field
 * null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViaSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ViaSource>() {
    /**
     * selectName returns indices 0, 1 and 2 for these keys in this order. The when in fromJson
     * relies on that order to assign rel, from and to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rel", "from", "to")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rel")
    private val nullableViaSourceFromAdapter: JsonAdapter<ViaSourceFrom?> =
        moshi.adapter(ViaSourceFrom::class.java, emptySet(), "from")
    private val nullableViaSourceToAdapter: JsonAdapter<ViaSourceTo?> =
        moshi.adapter(ViaSourceTo::class.java, emptySet(), "to")

    override fun toString() = "GeneratedJsonAdapter(ViaSource)"

    override fun fromJson(reader: JsonReader): ViaSource {
        var rel: String? = null
        var from: ViaSourceFrom? = null
        var to: ViaSourceTo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rel = nullableStringAdapter.fromJson(reader)
                1 -> from = nullableViaSourceFromAdapter.fromJson(reader)
                2 -> to = nullableViaSourceToAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ViaSource(rel = rel, from = from, to = to)
    }

    /**
     * A null ViaSource throws instead of being written. Each also block writes a value immediately
     * after its key, which keeps every name paired with its value as the writer requires.
     */
    override fun toJson(writer: JsonWriter, value_: ViaSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rel").also { nullableStringAdapter.toJson(writer, value_.rel) }
        writer.name("from").also { nullableViaSourceFromAdapter.toJson(writer, value_.from) }
        writer.name("to").also { nullableViaSourceToAdapter.toJson(writer, value_.to) }
        writer.endObject()
    }
}
