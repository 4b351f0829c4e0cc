/*
 * Converts between JSON objects and AccountSettings, whose five non-nullable properties each have
 * a default value. fromJson reads each known key through its nested adapter and clears one bit of
 * a mask per property it sees. When all five were seen, it calls the primary constructor;
 * otherwise it calls, by reflection, the Kotlin constructor that takes the mask and fills the
 * unseen properties from their defaults. That constructor is looked up once and cached, and toJson
 * always writes all five keys.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountSettings>() {
    /**
     * Index order here fixes the branch numbers in fromJson and the bit each key clears: index n
     * clears bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tickets",
            "user",
            "active_features",
            "limits",
            "agents",
        )
    private val ticketSettingsAdapter: JsonAdapter<TicketSettings> =
        moshi.adapter(
            TicketSettings::class.java,
            emptySet(),
            "ticketSettings",
        )
    private val userSettingsAdapter: JsonAdapter<UserSettings> =
        moshi.adapter(
            UserSettings::class.java,
            emptySet(),
            "userSettings",
        )
    private val activeFeaturesAdapter: JsonAdapter<ActiveFeatures> =
        moshi.adapter(
            ActiveFeatures::class.java,
            emptySet(),
            "activeFeatures",
        )
    private val limitsAdapter: JsonAdapter<Limits> =
        moshi.adapter(
            Limits::class.java,
            emptySet(),
            "limits",
        )
    private val agentSettingsAdapter: JsonAdapter<AgentSettings> =
        moshi.adapter(
            AgentSettings::class.java,
            emptySet(),
            "agentSettings",
        )

    /**
     * Caches the reflective default-argument constructor; concurrent first calls may each look it
     * up and store it, and every lookup resolves the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountSettings>? = null

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("AccountSettings").append(')')
        }

    /**
     * Keys may come in any order; a repeated key overwrites the earlier value without changing the
     * mask, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): AccountSettings {
        var ticketSettings: TicketSettings? = null
        var userSettings: UserSettings? = null
        var activeFeatures: ActiveFeatures? = null
        var limits: Limits? = null
        var agentSettings: AgentSettings? = null
        // Starts with all bits set, meaning every parameter still takes its default; reading key n
        // clears bit n.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Here and in the four branches below, an explicit JSON null is rejected with
                    // an error naming both the property and the key, because the property is
                    // non-nullable; only an absent key falls back to the default.
                    ticketSettings =
                        ticketSettingsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ticketSettings",
                                "tickets",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    userSettings =
                        userSettingsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userSettings",
                                "user",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    activeFeatures =
                        activeFeaturesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "activeFeatures",
                                "active_features",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    limits =
                        limitsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "limits",
                                "limits",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    agentSettings =
                        agentSettingsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "agentSettings",
                                "agents",
                                reader,
                            )
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits of -1 gives 0xffffffe0, and each cast below then holds
        // because a cleared bit means its variable got a non-null value. If only "tickets" and
        // "limits" arrive, bits 0 and 3 are cleared, mask0 is 0xfffffff6, this test fails and the
        // defaults path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // Every property was read, so the primary constructor can be used directly.
            @Suppress("UNCHECKED_CAST")
            return AccountSettings(
                ticketSettings as TicketSettings,
                userSettings as UserSettings,
                activeFeatures as ActiveFeatures,
                limits as Limits,
                agentSettings as AgentSettings,
            )
        } else {
            // Parameters are the five properties, then the Int mask and the marker type taken by
            // Kotlin's synthetic default-argument constructor; set bits in the mask tell it which
            // parameters to replace with their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccountSettings> =
                this.constructorRef
                    ?: AccountSettings::class.java.getDeclaredConstructor(
                        TicketSettings::class.java,
                        UserSettings::class.java,
                        ActiveFeatures::class.java,
                        Limits::class.java,
                        AgentSettings::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Unread properties are passed as null, but their bits are still set, so the
            // constructor ignores these nulls and uses the defaults; the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                ticketSettings,
                userSettings,
                activeFeatures,
                limits,
                agentSettings,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountSettings?,
    ) {
        // A null root value is rejected; wrap the adapter with nullSafe() to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, each nested object serialised by its own adapter.
        writer.beginObject()
        writer.name("tickets")
        ticketSettingsAdapter.toJson(writer, value_.ticketSettings)
        writer.name("user")
        userSettingsAdapter.toJson(writer, value_.userSettings)
        writer.name("active_features")
        activeFeaturesAdapter.toJson(writer, value_.activeFeatures)
        writer.name("limits")
        limitsAdapter.toJson(writer, value_.limits)
        writer.name("agents")
        agentSettingsAdapter.toJson(writer, value_.agentSettings)
        writer.endObject()
    }
}
