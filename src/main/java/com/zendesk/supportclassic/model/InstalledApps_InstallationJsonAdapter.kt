/*
 * Converts InstalledApps.Installation to and from a JSON object with seven snake_case keys,
 * delegating each value to a Moshi adapter chosen by type. fromJson fills nullable locals while it
 * walks the object and enforces the required fields id, app_id, app_name and enabled. It tracks in
 * a mask whether "settings" was present, and that choice decides between the direct constructor
 * and a cached default-argument constructor. toJson writes every property back under the same keys
 * in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstalledApps_InstallationJsonAdapter(moshi: Moshi) : JsonAdapter<InstalledApps.Installation>() {
    /**
     * selectName returns these indexes, so the when branches below depend on this order; for
     * example, "settings" is 5.
     */
    private val options = JsonReader.Options.of("id", "app_id", "app_name", "enabled", "plan", "settings", "stripe_subscription_id")

    /**
     * Both id and app_id share this adapter because both are primitive longs.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "appName")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "enabled")
    private val nullablePlanAdapter = moshi.adapter<InstalledApps.Installation.Plan?>(InstalledApps.Installation.Plan::class.java, kotlin.collections.emptySet(), "plan")
    private val listOfMapOfStringNullableAnyAdapter = moshi.adapter<List<Map<String, Any>>>(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), kotlin.collections.emptySet(), "settings")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "stripeSubscriptionId")

    override fun fromJson(reader: JsonReader): InstalledApps.Installation? {
        var id: Long? = null
        var appId: Long? = null
        var appName: String? = null
        var enabled: Boolean? = null
        var plan: InstalledApps.Installation.Plan? = null
        var settings: List<Map<String, Any>>? = null
        // Only settings, which is constructor parameter 5 (bit value 32), has a tracked bit. The
        // other properties are either required or nullable and fall back to null.
        var mask0 = -1
        var stripeSubscriptionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails right away here, while a
                    // missing key fails later at the missingProperty checks.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    appId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id", reader)
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "app_name", reader)
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                4 -> {
                    // plan and stripe_subscription_id accept JSON null. When they are absent, they
                    // stay null instead of taking a default.
                    plan = nullablePlanAdapter.fromJson(reader)
                }
                5 -> {
                    settings = listOfMapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
                    // -1 and -33 clears bit 5, which leaves -33 once settings has been read.
                    mask0 = mask0 and -33
                }
                6 -> {
                    stripeSubscriptionId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -33 is reached only after a non-null settings was stored, so settings!! below holds.
        if (mask0 == -33) {
            if (null == id) { throw Util.missingProperty("id", "id", reader) }
            if (null == appId) { throw Util.missingProperty("appId", "app_id", reader) }
            if (null == appName) { throw Util.missingProperty("appName", "app_name", reader) }
            if (null == enabled) { throw Util.missingProperty("enabled", "enabled", reader) }
            return InstalledApps.Installation(id, appId, appName, enabled, plan, settings!!, stripeSubscriptionId)
        }

        // The parameter types must match the default-argument constructor exactly: the seven
        // properties, then the int mask and the marker.
        val localConstructor = constructorRef ?: InstalledApps.Installation::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            InstalledApps.Installation.Plan::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The required checks repeat on this path because the mask covers only settings.
        if (null == id) { throw Util.missingProperty("id", "id", reader) }
        if (null == appId) { throw Util.missingProperty("appId", "app_id", reader) }
        if (null == appName) { throw Util.missingProperty("appName", "app_name", reader) }
        if (null == enabled) { throw Util.missingProperty("enabled", "enabled", reader) }
        // With mask still -1, settings is passed as null and Kotlin substitutes the constructor's
        // default for it.
        return localConstructor.newInstance(id, appId, appName, enabled, plan, settings, stripeSubscriptionId, mask0, null)
    }

    /**
     * Write to json string
     */
    override fun toJson(writer: JsonWriter, value: InstalledApps.Installation?) {
        if (null == value) {
            // Only a non-null object can be written; wrap the adapter with nullSafe() for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("app_id")
        longAdapter.toJson(writer, value.appId)
        writer.name("app_name")
        stringAdapter.toJson(writer, value.appName)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("plan")
        // When plan is null, the nullable adapter writes a JSON null; whether the "plan" name is
        // kept then depends on the writer's serializeNulls setting.
        nullablePlanAdapter.toJson(writer, value.plan)
        writer.name("settings")
        listOfMapOfStringNullableAnyAdapter.toJson(writer, value.settings)
        writer.name("stripe_subscription_id")
        nullableStringAdapter.toJson(writer, value.stripeSubscriptionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "InstalledApps.Installation" + ")"
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InstalledApps.Installation>? = null
}
