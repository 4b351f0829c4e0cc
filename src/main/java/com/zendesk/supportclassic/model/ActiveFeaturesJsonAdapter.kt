/*
 * Converts ActiveFeatures to and from JSON and lets any of its three boolean keys be absent, so
 * the data class default applies. Each key that is read clears one bit in a mask that starts with
 * every bit set. After the object ends, if all three low bits are cleared the plain constructor
 * runs. Otherwise decoding goes through Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef. Encoding always writes all three keys.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveFeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveFeatures>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket_tagging",
        "voice",
        "ticket_forms")

    /**
     * All three properties share one primitive boolean adapter, even though it is requested under
     * the name ticketTagging.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "ticketTagging")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ActiveFeatures").append(')')
    }

    override fun fromJson(reader: JsonReader): ActiveFeatures {
        // Bits 0, 1 and 2 stand for ticketTagging, voice and ticketForms, and a set bit means that
        // key was not seen.
        var _mask0 = -1
        var ticketTagging: Boolean? = false
        var voice: Boolean? = false
        var ticketForms: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ticketTagging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketTagging",
                        "ticket_tagging", reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    voice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voice", "voice", reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ticketForms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketForms",
                        "ticket_forms", reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with only voice present the mask is 0xfffffffd, not 0xfffffff8, so the
        // reflective path runs and the set bits 0 and 2 make ticketTagging and ticketForms take
        // their defaults.
        if (_mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActiveFeatures(
                ticketTagging = ticketTagging!!,
                voice = voice!!,
                ticketForms = ticketForms!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActiveFeatures> =
                this.constructorRef ?: ActiveFeatures::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter, and the locals passed for unseen keys are
            // ignored because their bits are set.
            return localConstructor.newInstance(ticketTagging, voice, ticketForms, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveFeatures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_tagging")
        booleanAdapter.toJson(writer, value_.ticketTagging)
        writer.name("voice")
        booleanAdapter.toJson(writer, value_.voice)
        writer.name("ticket_forms")
        booleanAdapter.toJson(writer, value_.ticketForms)
        writer.endObject()
    }

    /**
     * The constructor is looked up once and then reused; volatile makes a reference stored by one
     * thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ActiveFeatures>? = null
}
