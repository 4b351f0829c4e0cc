/*
 * Converts InstalledApps.InstallationOrders to and from a JSON object whose only key is
 * "ticket_sidebar", a list of longs. That list is read and written by an adapter carrying the
 * NullAsEmptyList qualifier. fromJson clears one mask bit when the key appears. When the key is
 * absent, it builds the object through a cached default-argument constructor.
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

class InstalledApps_InstallationOrdersJsonAdapter(moshi: Moshi) : JsonAdapter<InstalledApps.InstallationOrders>() {
    private val options = JsonReader.Options.of("ticket_sidebar")
    /**
     * Long::class.javaObjectType is used because list elements must be boxed Longs, not
     * primitives.
     */
    private val nullableListOfLongAtNullAsEmptyListAdapter = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), setOf(NullAsEmptyList()), "ticketSidebar")

    override fun fromJson(reader: JsonReader): InstalledApps.InstallationOrders? {
        var ticketSidebar: List<Long>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the other adapters, a null result is stored as it is instead of
                    // raising an error.
                    ticketSidebar = nullableListOfLongAtNullAsEmptyListAdapter.fromJson(reader)

                    // The bit is cleared whenever the key appears, even with a null value, so an
                    // explicit null reaches the constructor as null rather than as the default.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2 means "ticket_sidebar" was present, so the primary constructor receives whatever was
        // read.
        if (mask0 == -2) {
            return InstalledApps.InstallationOrders(ticketSidebar)
        }

        val localConstructor = constructorRef ?: InstalledApps.InstallationOrders::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // Reached only when the key was absent (mask -1), so Kotlin's default for ticketSidebar is
        // used.
        return localConstructor.newInstance(ticketSidebar, mask0, null)
    }

    /**
     * Write to json string
     */
    override fun toJson(writer: JsonWriter, value: InstalledApps.InstallationOrders?) {
        if (null == value) {
            // Only a non-null object can be written; nullable values need nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_sidebar")
        nullableListOfLongAtNullAsEmptyListAdapter.toJson(writer, value.ticketSidebar)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "InstalledApps.InstallationOrders" + ")"
    }

    @Volatile
    private var constructorRef: Constructor<InstalledApps.InstallationOrders>? = null
}
