/*
 * Converts AppExtension to and from a JSON object. fromJson reads the object's keys in one pass
 * and matches each against a fixed name table. It passes each value to a delegate adapter for that
 * type and keeps the result in a local variable. After the object closes, it checks the required
 * fields and builds the data class. toJson writes the same nine keys in a fixed order through the
 * same delegates, which are looked up from Moshi once when the adapter is built.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppExtensionJsonAdapter(moshi: Moshi) : JsonAdapter<AppExtension>() {
    /**
     * The order of names here sets the indices that fromJson matches on, so reordering or
     * inserting a name shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "installationId", "name", "version", "url", "assetUrlPrefix", "plan", "settings", "stripeSubscriptionId")
    /**
     * Only id uses the primitive long type. installationId goes through the boxed type so that it
     * can be null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, setOf(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(), "installationId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "version")
    private val nullablePlanAdapter: JsonAdapter<AppExtension.Plan?> = moshi.adapter(AppExtension.Plan::class.java, setOf(), "plan")
    private val nullableSettingsAdapter: JsonAdapter<AppExtension.Settings?> = moshi.adapter(AppExtension.Settings::class.java, setOf(), "settings")

    override fun fromJson(reader: JsonReader): AppExtension? {
        reader.beginObject()
        // All locals start as null, so after the loop a null means the key never appeared. If a
        // key appears twice, the later value overwrites the earlier one.
        var id: Long? = null
        var installationId: Long? = null
        var name: String? = null
        var version: String? = null
        var url: String? = null
        var assetUrlPrefix: String? = null
        var plan: AppExtension.Plan? = null
        var settings: AppExtension.Settings? = null
        var stripeSubscriptionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here as an unexpected null.
                    // An absent key fails later with missingProperty, so the two cases give
                    // different errors.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    installationId = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                5 -> {
                    assetUrlPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetUrlPrefix", "assetUrlPrefix", reader)
                }
                6 -> {
                    plan = nullablePlanAdapter.fromJson(reader)
                }
                7 -> {
                    settings = nullableSettingsAdapter.fromJson(reader)
                }
                8 -> {
                    stripeSubscriptionId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value, however deeply nested, must be skipped to keep the reader in
                    // step. For example, an extra "foo": {"a": 1} entry is dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"id":5,"name":"n","url":"u","assetUrlPrefix":"p"} yields an AppExtension whose
        // installationId, version, plan, settings and stripeSubscriptionId are all null. Removing
        // "url" from that input makes this step fail.
        return AppExtension(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            installationId = installationId,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            version = version,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            assetUrlPrefix = assetUrlPrefix ?: throw Util.missingProperty("assetUrlPrefix", "assetUrlPrefix", reader),
            plan = plan,
            settings = settings,
            stripeSubscriptionId = stripeSubscriptionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppExtension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written even when its value is null. Whether a null entry appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("installationId")
        nullableLongAdapter.toJson(writer, value_.installationId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("assetUrlPrefix")
        stringAdapter.toJson(writer, value_.assetUrlPrefix)
        writer.name("plan")
        nullablePlanAdapter.toJson(writer, value_.plan)
        writer.name("settings")
        nullableSettingsAdapter.toJson(writer, value_.settings)
        writer.name("stripeSubscriptionId")
        nullableStringAdapter.toJson(writer, value_.stripeSubscriptionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppExtension)"
    }
}
