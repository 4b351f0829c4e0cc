/*
 * Converts Entitlements to and from a JSON object whose only recognised key, "entitlements", holds
 * a map from SeatType to SeatUserConfig. The constructor asks Moshi once for the map adapter, and
 * both directions hand the map's keys and values to it. Reading walks the object's keys and skips
 * unknown ones; a null or absent map is rejected. Writing always emits just that one key.
 */
package com.zendesk.supportclassic.model

class EntitlementsJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<Entitlements>() {

    companion object {
        /**
         * selectName returns the index of a matching name, so for {"x":1,"entitlements":{}} the
         * key "x" yields -1 and is skipped, while "entitlements" yields 0.
         */
        private val OPTIONS: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("entitlements")
    }

    private val options: com.squareup.moshi.JsonReader.Options = OPTIONS

    private val mapOfSeatTypeSeatUserConfigAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.Map<SeatType, SeatUserConfig>>

    init {
        // The generic Map type is built explicitly because a plain class literal would lose the
        // SeatType and SeatUserConfig arguments that Moshi needs to choose key and value adapters.
        val entitlementsType: java.lang.reflect.Type = com.squareup.moshi.Types.newParameterizedType(kotlin.collections.Map::class.java, SeatType::class.java, SeatUserConfig::class.java)
        mapOfSeatTypeSeatUserConfigAdapter = moshi.adapter(entitlementsType, kotlin.collections.emptySet(), "entitlements")
    }

    override fun toString(): kotlin.String {
        return buildString(34) { append("GeneratedJsonAdapter(Entitlements)") }
    }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): Entitlements {
        var entitlements: kotlin.collections.Map<SeatType, SeatUserConfig>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later map replaces the earlier one.
                    entitlements = mapOfSeatTypeSeatUserConfigAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("entitlements", "entitlements", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, which is reported as a missing property rather
        // than an explicit JSON null.
        return Entitlements(
            entitlements = entitlements ?: throw com.squareup.moshi.internal.Util.missingProperty("entitlements", "entitlements", reader)
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Entitlements?) {
        // Nullable values must go through a nullSafe wrapper, because this adapter refuses null
        // input.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlements")
        mapOfSeatTypeSeatUserConfigAdapter.toJson(writer, value_.entitlements)
        writer.endObject()
    }
}
