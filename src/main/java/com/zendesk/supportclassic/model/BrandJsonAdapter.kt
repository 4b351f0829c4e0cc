/*
 * Converts a Brand to and from a JSON object with nine snake_case keys, passing each value to a
 * Moshi adapter that is looked up once when this adapter is built. fromJson matches each key by
 * its index in options, rejects JSON null for every field except logo, skips unknown keys, and
 * then checks that the seven required fields appeared. A bit mask records whether ticket_form_ids
 * was read. If it was, Brand's constructor is called directly; otherwise a Kotlin
 * default-arguments constructor is called by reflection and cached in constructorRef. toJson
 * writes all nine keys in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor

internal class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {

    /**
     * The order of keys here fixes the indices selectName returns in fromJson, from 0 for id to 8
     * for ticket_form_ids, so adding or reordering a key means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "subdomain",
            "brand_url",
            "has_help_center",
            "active",
            "default",
            "logo",
            "ticket_form_ids"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!, emptySet(), "id"
        )

    /**
     * One string adapter serves name, subdomain and brand_url, and the boolean adapter below
     * serves has_help_center, active and default.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "name"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!, emptySet(), "hasHelpCenter"
        )

    private val nullableAttachmentAdapter: JsonAdapter<Attachment?> =
        moshi.adapter(
            Attachment::class.java, emptySet(), "logo"
        )

    /**
     * The element type is the boxed Long because a generic List holds objects, and the
     * NullAsEmptyList qualifier makes Moshi pick the adapter registered for that annotation.
     */
    private val listOfLongAtNullAsEmptyListAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType
            ), setOf(NullAsEmptyList()), "ticketFormIds"
        )

    @Volatile
    private var constructorRef: Constructor<Brand>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Brand)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Brand {
        // Each field starts null so that a key that never appears can be told apart from one that
        // was read, and the checks after endObject rely on this.
        var id: Long? = null
        var name: String? = null
        var subdomain: String? = null
        var brandUrl: String? = null
        var hasHelpCenter: Boolean? = null
        var active: Boolean? = null
        var default: Boolean? = null
        var logo: Attachment? = null
        var ticketFormIds: List<Long>? = null
        // Set bits mark the parameters the default-arguments constructor should fill from their
        // defaults, and -1 sets all 32 bits.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching key's index in options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    subdomain = stringAdapter.fromJson(reader)
                    if (subdomain == null) {
                        throw Util.unexpectedNull("subdomain", "subdomain", reader)
                    }
                }
                3 -> {
                    brandUrl = stringAdapter.fromJson(reader)
                    if (brandUrl == null) {
                        throw Util.unexpectedNull("brandUrl", "brand_url", reader)
                    }
                }
                4 -> {
                    hasHelpCenter = booleanAdapter.fromJson(reader)
                    if (hasHelpCenter == null) {
                        throw Util.unexpectedNull("hasHelpCenter", "has_help_center", reader)
                    }
                }
                5 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }
                6 -> {
                    default = booleanAdapter.fromJson(reader)
                    if (default == null) {
                        throw Util.unexpectedNull("default", "default", reader)
                    }
                }
                7 -> {
                    // logo is the one nullable field, so a JSON null is kept as null with no
                    // check.
                    logo = nullableAttachmentAdapter.fromJson(reader)
                }
                8 -> {
                    ticketFormIds = listOfLongAtNullAsEmptyListAdapter.fromJson(reader)
                    if (ticketFormIds == null) {
                        throw Util.unexpectedNull("ticketFormIds", "ticket_form_ids", reader)
                    }
                    // Clears bit 8 (0x100), the ninth parameter, ticketFormIds: 0xffffffff minus
                    // 0x100 is 0xfffffeff, which marks the value as supplied.
                    mask = 0xfffffeff.toInt()
                }
                -1 -> {
                    // An unknown key's name and value are consumed together, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when ticket_form_ids was read; otherwise mask is still -1.
        if (mask == 0xfffffeff.toInt()) {
            // Every parameter with a default value was read, so the constructor is called directly.
            if (id == null) {
                // Reached only when a required key never appeared, because a present key holding
                // null has already failed inside the loop with unexpectedNull.
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (subdomain == null) {
                throw Util.missingProperty("subdomain", "subdomain", reader)
            }
            if (brandUrl == null) {
                throw Util.missingProperty("brandUrl", "brand_url", reader)
            }
            if (hasHelpCenter == null) {
                throw Util.missingProperty("hasHelpCenter", "has_help_center", reader)
            }
            if (active == null) {
                throw Util.missingProperty("active", "active", reader)
            }
            if (default == null) {
                throw Util.missingProperty("default", "default", reader)
            }
            // The cast is needed because the compiler can't see that mask equal to 0xfffffeff
            // implies ticketFormIds was assigned.
            return Brand(
                id = id,
                name = name,
                subdomain = subdomain,
                brandUrl = brandUrl,
                hasHelpCenter = hasHelpCenter,
                active = active,
                default = default,
                logo = logo,
                ticketFormIds = ticketFormIds as List<Long>)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Brand>? = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's default-arguments constructor takes the nine declared parameters, an
                // Int bit mask and a trailing marker argument, so the lookup lists those eleven
                // types.
                localConstructor = Brand::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Attachment::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The constructor is looked up and cached before these checks, so a missing field
            // still leaves the cache filled.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (subdomain == null) {
                throw Util.missingProperty("subdomain", "subdomain", reader)
            }
            if (brandUrl == null) {
                throw Util.missingProperty("brandUrl", "brand_url", reader)
            }
            if (hasHelpCenter == null) {
                throw Util.missingProperty("hasHelpCenter", "has_help_center", reader)
            }
            if (active == null) {
                throw Util.missingProperty("active", "active", reader)
            }
            if (default == null) {
                throw Util.missingProperty("default", "default", reader)
            }
            // Here ticketFormIds is null and mask is -1, so the constructor substitutes the
            // default for each parameter that declares one, and the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id,
                name,
                subdomain,
                brandUrl,
                hasHelpCenter,
                active,
                default,
                logo,
                ticketFormIds,
                mask,
                null)
        }
    }

    /**
     * A null Brand throws rather than writing JSON null, so callers that need null output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Brand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written every time, in the same order as options, and the logo key is
        // handed to the writer even when logo is null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("subdomain")
        stringAdapter.toJson(writer, value_.subdomain)
        writer.name("brand_url")
        stringAdapter.toJson(writer, value_.brandUrl)
        writer.name("has_help_center")
        booleanAdapter.toJson(writer, value_.hasHelpCenter)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.name("logo")
        nullableAttachmentAdapter.toJson(writer, value_.logo)
        writer.name("ticket_form_ids")
        listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.ticketFormIds)
        writer.endObject()
    }
}
