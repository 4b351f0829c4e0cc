/*
 * Converts the metadata JSON object to a MetadataResponse and back, using one Moshi adapter per
 * field type, each fetched once in the constructor. Reading walks the object's keys and matches
 * each against a fixed option table by index. Values wait in locals, and only after the closing
 * brace does the code check that appId and name arrived. Writing emits all seven keys in a fixed
 * order and hands each value to the adapter for its type.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse>() {
    /**
     * Index order here is the contract for the when branches in fromJson: appId is 0 and settings
     * is 6, so inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "name", "installationId", "version",
            "stripe_subscription_id", "plan", "settings")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "appId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    /**
     * The boxed Long type yields an adapter that accepts JSON null, unlike the primitive long
     * above, so installationId may be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "installationId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "version")
    private val nullablePlanAdapter: JsonAdapter<MetadataResponse.Plan?> =
            moshi.adapter(MetadataResponse.Plan::class.java, emptySet(), "plan")
    private val nullableSettingsAdapter: JsonAdapter<MetadataResponse.Settings?> =
            moshi.adapter(MetadataResponse.Settings::class.java, emptySet(), "settings")

    /**
     * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MetadataResponse").append(')') }

    override fun fromJson(reader: JsonReader): MetadataResponse {
        var appId: Long? = null
        var name: String? = null
        var installationId: Long? = null
        var version: String? = null
        var stripeSubscriptionId: String? = null
        var plan: MetadataResponse.Plan? = null
        var settings: MetadataResponse.Settings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the table is consumed together with its value, so unknown
                    // fields are tolerated. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A literal null for a required field fails here at once, naming the field and
                    // the reader's path.
                    appId = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appId", "appId", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // Optional fields treat JSON null and absence alike and stay null.
                    installationId = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    stripeSubscriptionId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    plan = nullablePlanAdapter.fromJson(reader)
                }
                6 -> {
                    settings = nullableSettingsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object is consumed; for
        // example, {"name":"x"} reaches this point with appId null and throws for appId.
        return MetadataResponse(
                appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                installationId = installationId,
                version = version,
                stripeSubscriptionId = stripeSubscriptionId,
                plan = plan,
                settings = settings
        )
    }

    override fun toJson(writer: JsonWriter, value: MetadataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        longAdapter.toJson(writer, value.appId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // Names are written even for null values; whether a null pair appears in the output
        // depends on the writer's null-serialization setting.
        writer.name("installationId")
        nullableLongAdapter.toJson(writer, value.installationId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("stripe_subscription_id")
        nullableStringAdapter.toJson(writer, value.stripeSubscriptionId)
        writer.name("plan")
        nullablePlanAdapter.toJson(writer, value.plan)
        writer.name("settings")
        nullableSettingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
