/*
 * Converts TrackingProperties to and from a JSON object whose 21 snake_case keys map in order onto
 * its 21 constructor parameters. fromJson finds each key's index in options, reads the value
 * through one of three shared nullable adapters, and clears one bit of a mask for each key it
 * sees. The mask then picks either the plain constructor or a reflective defaults constructor
 * cached in constructorRef. The order of keys in options, the when branches, the mask bits and the
 * constructor parameters must stay aligned.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * adapter for [TrackingProperties]
 */
class TrackingPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingProperties>() {
    
    /**
     * Position in this list is the index selectName returns, so "account_created" is 0 and
     * "user_role" is 20; inserting a key mid-list shifts every later branch and bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_created", "account_created_month",
            "account_created_week", "account_id", "account_type", "created", "created_month",
            "customer_type", "help_desk_size", "is_end_user", "is_owner", "is_partner", "is_trial",
            "language", "locale_id", "max_agents", "plan_name", "plan_type", "subdomain", "user_id",
            "user_role")

    /**
     * Serves all twelve String fields and returns null for a JSON null instead of failing; the
     * name argument mentions only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "accountCreated")
  
    /**
     * javaObjectType asks for boxed java.lang.Long, so a JSON null can come back as null; serves
     * the five Long fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType, emptySet(), "accountId")
  
    /**
     * Boxed for the same reason; serves the four is_ flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isEndUser")

    /**
     * Capacity 40 is the exact result length: 21 prefix characters, 18 for the class name and one
     * parenthesis.
     */
    override fun toString(): String =
            buildString(40) { append("GeneratedJsonAdapter(").append("TrackingProperties").append(')') }

    /**
     * Filled by the first fromJson call that lacks some key, then reused; volatile makes a stored
     * reference visible to other threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrackingProperties>? = null

    /**
     * A key absent from the input leaves its parameter to the default declared on
     * TrackingProperties, while a key present with JSON null passes null explicitly.
     */
    override fun fromJson(reader: JsonReader): com.zendesk.supportclassic.model.TrackingProperties {
        var accountCreated: String? = null
        var accountCreatedMonth: String? = null
        var accountCreatedWeek: String? = null
        var accountId: Long? = null
        var accountType: String? = null
        var created: String? = null
        var createdMonth: String? = null
        var customerType: String? = null
        var helpDeskSize: String? = null
        var isEndUser: Boolean? = null
        var isOwner: Boolean? = null
        var isPartner: Boolean? = null
        var isTrial: Boolean? = null
        var language: String? = null
        var localeId: Long? = null
        var maxAgents: Long? = null
        var planName: String? = null
        var planType: Long? = null
        var subdomain: String? = null
        var userId: Long? = null
        var userRole: String? = null
        // -1 has every bit set, marking every parameter as not yet seen; bit i belongs to the key
        // at index i of options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountCreated = nullableStringAdapter.fromJson(reader)
                    // -2 is ~1, clearing bit 0; later branches clear bit i with ~(1 shl i), e.g.
                    // -9 = ~8 for bit 3. A repeated key overwrites its value and clears the same
                    // bit again, so the last occurrence wins.
                    mask0 = mask0 and -2
                }
                1 -> {
                    accountCreatedMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    accountCreatedWeek = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    accountId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    accountType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    createdMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    customerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    helpDeskSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    isEndUser = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    isOwner = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    isPartner = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    isTrial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    localeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }
                15 -> {
                    maxAgents = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    planName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    planType = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    subdomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    userId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    userRole = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and then
                    // its value are both skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2097152 is ~(2^21 - 1), so bits 0 to 20 are all clear and every key was present. With
        // only account_id and user_id in the input, only bits 3 and 19 are clear and the else
        // branch runs.
        if (mask0 == -2097152) {
            return TrackingProperties(accountCreated, accountCreatedMonth, accountCreatedWeek,
                    accountId, accountType, created, createdMonth, customerType, helpDeskSize,
                    isEndUser, isOwner, isPartner, isTrial, language, localeId, maxAgents, planName,
                    planType, subdomain, userId, userRole)
        } else {
            // Fields absent from the JSON fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<TrackingProperties>
                    = this.constructorRef ?: TrackingProperties::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup matches the 21 property types in order, then Int for the mask and
                // Util's marker type.
                this.constructorRef = it
            }
            // The set bits of mask0 name the parameters that take their defaults, and null fills
            // the marker slot.
            return localConstructor.newInstance(accountCreated, accountCreatedMonth,
                    accountCreatedWeek, accountId, accountType, created, createdMonth, customerType,
                    helpDeskSize, isEndUser, isOwner, isPartner, isTrial, language, localeId,
                    maxAgents, planName, planType, subdomain, userId, userRole, mask0, null)
        }
    }

    /**
     * A null value throws instead of producing JSON null; every property is written under its key,
     * nulls included, in the order of options.
     */
    override fun toJson(writer: JsonWriter, value: com.zendesk.supportclassic.model.TrackingProperties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_created")
        nullableStringAdapter.toJson(writer, value.accountCreated)
        writer.name("account_created_month")
        nullableStringAdapter.toJson(writer, value.accountCreatedMonth)
        writer.name("account_created_week")
        nullableStringAdapter.toJson(writer, value.accountCreatedWeek)
        writer.name("account_id")
        nullableLongAdapter.toJson(writer, value.accountId)
        writer.name("account_type")
        nullableStringAdapter.toJson(writer, value.accountType)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("created_month")
        nullableStringAdapter.toJson(writer, value.createdMonth)
        writer.name("customer_type")
        nullableStringAdapter.toJson(writer, value.customerType)
        writer.name("help_desk_size")
        nullableStringAdapter.toJson(writer, value.helpDeskSize)
        writer.name("is_end_user")
        nullableBooleanAdapter.toJson(writer, value.isEndUser)
        writer.name("is_owner")
        nullableBooleanAdapter.toJson(writer, value.isOwner)
        writer.name("is_partner")
        nullableBooleanAdapter.toJson(writer, value.isPartner)
        writer.name("is_trial")
        nullableBooleanAdapter.toJson(writer, value.isTrial)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("locale_id")
        nullableLongAdapter.toJson(writer, value.localeId)
        writer.name("max_agents")
        nullableLongAdapter.toJson(writer, value.maxAgents)
        writer.name("plan_name")
        nullableStringAdapter.toJson(writer, value.planName)
        writer.name("plan_type")
        nullableLongAdapter.toJson(writer, value.planType)
        writer.name("subdomain")
        nullableStringAdapter.toJson(writer, value.subdomain)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("user_role")
        nullableStringAdapter.toJson(writer, value.userRole)
        writer.endObject()
    }
}
