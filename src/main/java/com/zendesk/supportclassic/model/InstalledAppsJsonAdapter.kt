/*
 * Converts InstalledApps to and from a JSON object with the keys "apps", "installations" and
 * "installation_orders". Each value is handed to a Moshi adapter that is built once in the
 * constructor. fromJson reads the keys in any order into locals and records in a bitmask which of
 * the two list keys appeared. It then picks how to construct the result: the plain constructor
 * when both lists were read, otherwise a default-argument constructor found by reflection that
 * receives the mask. toJson writes all three keys in that fixed order.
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

class InstalledAppsJsonAdapter(moshi: Moshi) : JsonAdapter<InstalledApps>() {
    /**
     * The positions here are the indexes that selectName returns, so the numbered when branches
     * below must keep this order.
     */
    private val options = JsonReader.Options.of("apps", "installations", "installation_orders")

    private val listOfInstalledAppAtNullAsEmptyListAdapter = moshi.adapter<List<InstalledApps.InstalledApp>>(
        Types.newParameterizedType(List::class.java, InstalledApps.InstalledApp::class.java),
        setOf(NullAsEmptyList()), "installedApps"
    )

    private val listOfInstallationAtNullAsEmptyListAdapter = moshi.adapter<List<InstalledApps.Installation>>(
        Types.newParameterizedType(List::class.java, InstalledApps.Installation::class.java),
        setOf(NullAsEmptyList()),
        "installations"
    )

    private val installationOrdersAdapter = moshi.adapter<InstalledApps.InstallationOrders>(InstalledApps.InstallationOrders::class.java, kotlin.collections.emptySet(), "installationOrders")

    override fun fromJson(reader: JsonReader): InstalledApps {
        var installedApps: List<InstalledApps.InstalledApp>? = null
        var installations: List<InstalledApps.Installation>? = null
        var installationOrders: InstalledApps.InstallationOrders? = null
        // Each bit that stays set marks a constructor parameter not read from JSON. Bit 0 is
        // installedApps and bit 1 is installations; installationOrders has no bit because it is
        // always required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is rejected here rather than passed on. If a key repeats, the
                    // later value overwrites the earlier one.
                    installedApps = listOfInstalledAppAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installedApps", "apps", reader)
                    // -1 and -2 clears bit 0; once both list keys are read, -1 and -2 and -3
                    // leaves -4.
                    mask0 = mask0 and -2
                }
                1 -> {
                    installations = listOfInstallationAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installations", "installations", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    installationOrders = installationOrdersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationOrders", "installation_orders", reader)
                }
                -1 -> {
                    // Unrecognised keys are dropped together with their values, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -4 means both lists were read, so the !! below cannot fail and no default is needed.
        if (mask0 == -4) {
            if (null == installationOrders) { throw Util.missingProperty("installationOrders", "installation_orders", reader) }
            return InstalledApps(installedApps!!, installations!!, installationOrders)
        }

        // Kotlin's default-argument constructor takes the real parameters plus the int mask and a
        // marker. It is looked up once and cached in constructorRef.
        val localConstructor = constructorRef ?: InstalledApps::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            InstalledApps.InstallationOrders::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        if (null == installationOrders) { throw Util.missingProperty("installationOrders", "installation_orders", reader) }
        // Parameters whose bit is still set are passed as null and replaced by their Kotlin
        // defaults. For example, a missing "apps" key leaves mask -1 or -3.
        return localConstructor.newInstance(installedApps, installations, installationOrders, mask0, null)
    }

    /**
     * How to serialize the container object
     */
    override fun toJson(writer: JsonWriter, value: InstalledApps?) {
        if (null == value) {
            // Only a non-null object can be written; callers with nullable values must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apps")
        listOfInstalledAppAtNullAsEmptyListAdapter.toJson(writer, value.installedApps)
        writer.name("installations")
        listOfInstallationAtNullAsEmptyListAdapter.toJson(writer, value.installations)
        writer.name("installation_orders")
        installationOrdersAdapter.toJson(writer, value.installationOrders)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "InstalledApps" + ")"
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InstalledApps>? = null
}
