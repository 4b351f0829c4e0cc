/*
 * Reads and writes the monitored handles response with Moshi, mapping the JSON key
 * monitored_twitter_handles to the monitoredXCorpHandles property. fromJson passes that array to a
 * list adapter qualified by NullAsEmptyList, skips every other key, and clears bit 0 of a mask
 * once the property is read. The mask then chooses between the plain constructor and a
 * default-argument constructor looked up by reflection and kept in a volatile field. toJson writes
 * the one key back under its JSON name.
 */
package com.zendesk.supportclassic.internal.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.MonitoredXCorpHandle
import java.lang.reflect.Constructor

class MonitoredXCorpHandlesWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonitoredXCorpHandlesWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("monitored_twitter_handles")

    private val listOfMonitoredXCorpHandleAtNullAsEmptyListAdapter: JsonAdapter<List<MonitoredXCorpHandle>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MonitoredXCorpHandle::class.java),
            setOf(NullAsEmptyList()),
            "monitoredXCorpHandles",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MonitoredXCorpHandlesWrapper)"

    override fun fromJson(reader: JsonReader): MonitoredXCorpHandlesWrapper {
        var monitoredXCorpHandles: List<MonitoredXCorpHandle>? = null
        // Set bits mark properties not yet read; -1 has every bit set, and bit 0 stands for
        // monitoredXCorpHandles.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    monitoredXCorpHandles = listOfMonitoredXCorpHandleAtNullAsEmptyListAdapter.fromJson(reader)
                    // A null result fails the parse with an error naming the Kotlin property and
                    // its JSON key, so a null list never reaches the constructor.
                    if (monitoredXCorpHandles == null) {
                        throw Util.unexpectedNull(
                            "monitoredXCorpHandles",
                            "monitored_twitter_handles",
                            reader,
                        )
                    }
                    // Clearing bit 0 turns -1 into 0xfffffffe, which is the value the return check
                    // compares against.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys get -1 from selectName and have both name and value skipped, so
                    // extra fields never stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When every defaulted property was read, the primary constructor is used directly
        return if (mask0 == 0xfffffffe.toInt())
            MonitoredXCorpHandlesWrapper(
                monitoredXCorpHandles = monitoredXCorpHandles as List<MonitoredXCorpHandle>,
            )
        else
            (
                constructorRef ?: MonitoredXCorpHandlesWrapper::class
                    .java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
                )
                .newInstance(
                    monitoredXCorpHandles,
                    mask0,
                    null,
                )
    }

    override fun toJson(writer: JsonWriter, value_: MonitoredXCorpHandlesWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monitored_twitter_handles")
        listOfMonitoredXCorpHandleAtNullAsEmptyListAdapter.toJson(writer, value_.monitoredXCorpHandles)
        writer.endObject()
    }

    /**
     * Caches the reflective constructor so getDeclaredConstructor runs once; concurrent first
     * calls can only repeat that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MonitoredXCorpHandlesWrapper>? = null
}
