/*
 * Converts between JSON objects and AccountFeatures values, each of whose eighteen properties is a
 * nullable AccountFeatureFlag. Reading matches each key against a fixed option list, hands the
 * value to one shared flag adapter and keeps the result in a local, then builds AccountFeatures
 * from all the locals at once; a key that never appears leaves its property null. Writing emits
 * the same eighteen keys in the same order, always all of them, through that shared adapter. The
 * option list, the index branches in fromJson and the key strings in toJson are kept in step by
 * hand, so a change to one needs the same change to the other two.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountFeaturesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountFeatures>() {
    /**
     * JSON keys in the order their indices are returned by selectName: position 0 is
     * "customer_analytics_integration" and position 17 is "side_conversations_tickets". Inserting
     * or reordering a key shifts the branch number of every later key in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customer_analytics_integration",
            "advanced_security",
            "eu_data_center",
            "germany_data_center",
            "us_data_center",
            "user_and_organization_fields",
            "ticket_forms",
            "all_sunco_messaging_channels",
            "polaris",
            "custom_statuses_enabled",
            "native_messaging",
            "ocb_messaging_enabled",
            "social_messaging",
            "side_conversations",
            "side_conversations_email",
            "side_conversations_msteams",
            "side_conversations_slack",
            "side_conversations_tickets",
        )

    /**
     * A single flag adapter serves all eighteen keys, since every property has the same type; the
     * name passed in is that of the first property only.
     */
    private val nullableAccountFeatureFlagAdapter: JsonAdapter<AccountFeatureFlag?> =
        moshi.adapter(
            AccountFeatureFlag::class.java,
            emptySet(),
            "customerAnalyticsIntegration",
        )

    /**
     * Capacity 37 is the exact output length: 21 characters of prefix, 15 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("AccountFeatures").append(')')
        }

    /**
     * Each recognised key goes into its own local, so keys may arrive in any order. If a key
     * repeats, the last value read wins, and a key that is absent leaves its property null.
     */
    override fun fromJson(reader: JsonReader): AccountFeatures {
        var customerAnalyticsIntegration: AccountFeatureFlag? = null
        var advancedSecurity: AccountFeatureFlag? = null
        var euDataCenter: AccountFeatureFlag? = null
        var germanyDataCenter: AccountFeatureFlag? = null
        var usDataCenter: AccountFeatureFlag? = null
        var userAndOrganizationFields: AccountFeatureFlag? = null
        var ticketForms: AccountFeatureFlag? = null
        var allSuncoMessagingChannels: AccountFeatureFlag? = null
        var polaris: AccountFeatureFlag? = null
        var customStatusesEnabled: AccountFeatureFlag? = null
        var nativeMessaging: AccountFeatureFlag? = null
        var ocbMessagingEnabled: AccountFeatureFlag? = null
        var socialMessaging: AccountFeatureFlag? = null
        var sideConversationsFeature: AccountFeatureFlag? = null
        var sideConversationsEmail: AccountFeatureFlag? = null
        var sideConversationsMsTeams: AccountFeatureFlag? = null
        var sideConversationsSlack: AccountFeatureFlag? = null
        var sideConversationsTicket: AccountFeatureFlag? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it matches none; each
            // branch reads exactly one value, which leaves the reader at the next key.
            when (reader.selectName(options)) {
                // Whatever the flag adapter returns is stored as is, including null, so no key is
                // required here.
                0 -> customerAnalyticsIntegration = nullableAccountFeatureFlagAdapter.fromJson(reader)
                1 -> advancedSecurity = nullableAccountFeatureFlagAdapter.fromJson(reader)
                2 -> euDataCenter = nullableAccountFeatureFlagAdapter.fromJson(reader)
                3 -> germanyDataCenter = nullableAccountFeatureFlagAdapter.fromJson(reader)
                4 -> usDataCenter = nullableAccountFeatureFlagAdapter.fromJson(reader)
                5 -> userAndOrganizationFields = nullableAccountFeatureFlagAdapter.fromJson(reader)
                6 -> ticketForms = nullableAccountFeatureFlagAdapter.fromJson(reader)
                7 -> allSuncoMessagingChannels = nullableAccountFeatureFlagAdapter.fromJson(reader)
                8 -> polaris = nullableAccountFeatureFlagAdapter.fromJson(reader)
                9 -> customStatusesEnabled = nullableAccountFeatureFlagAdapter.fromJson(reader)
                10 -> nativeMessaging = nullableAccountFeatureFlagAdapter.fromJson(reader)
                11 -> ocbMessagingEnabled = nullableAccountFeatureFlagAdapter.fromJson(reader)
                12 -> socialMessaging = nullableAccountFeatureFlagAdapter.fromJson(reader)
                // The key "side_conversations" fills sideConversationsFeature, and
                // "side_conversations_tickets" at index 17 fills sideConversationsTicket; property
                // names and keys do not follow one pattern, so check options when renaming.
                13 -> sideConversationsFeature = nullableAccountFeatureFlagAdapter.fromJson(reader)
                14 -> sideConversationsEmail = nullableAccountFeatureFlagAdapter.fromJson(reader)
                15 -> sideConversationsMsTeams = nullableAccountFeatureFlagAdapter.fromJson(reader)
                16 -> sideConversationsSlack = nullableAccountFeatureFlagAdapter.fromJson(reader)
                17 -> sideConversationsTicket = nullableAccountFeatureFlagAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the loop resumes at the next
                    // key; unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // adapter.
        reader.endObject()
        return AccountFeatures(
            customerAnalyticsIntegration = customerAnalyticsIntegration,
            advancedSecurity = advancedSecurity,
            euDataCenter = euDataCenter,
            germanyDataCenter = germanyDataCenter,
            usDataCenter = usDataCenter,
            userAndOrganizationFields = userAndOrganizationFields,
            ticketForms = ticketForms,
            allSuncoMessagingChannels = allSuncoMessagingChannels,
            polaris = polaris,
            customStatusesEnabled = customStatusesEnabled,
            nativeMessaging = nativeMessaging,
            ocbMessagingEnabled = ocbMessagingEnabled,
            socialMessaging = socialMessaging,
            sideConversationsFeature = sideConversationsFeature,
            sideConversationsEmail = sideConversationsEmail,
            sideConversationsMsTeams = sideConversationsMsTeams,
            sideConversationsSlack = sideConversationsSlack,
            sideConversationsTicket = sideConversationsTicket,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountFeatures?,
    ) {
        // No null root value is accepted; callers that need null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its flag is null, in the same order as options, so
        // reading and writing agree on the key set.
        writer.beginObject()
        writer.name("customer_analytics_integration")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.customerAnalyticsIntegration)
        writer.name("advanced_security")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.advancedSecurity)
        writer.name("eu_data_center")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.euDataCenter)
        writer.name("germany_data_center")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.germanyDataCenter)
        writer.name("us_data_center")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.usDataCenter)
        writer.name("user_and_organization_fields")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.userAndOrganizationFields)
        writer.name("ticket_forms")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.ticketForms)
        writer.name("all_sunco_messaging_channels")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.allSuncoMessagingChannels)
        writer.name("polaris")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.polaris)
        writer.name("custom_statuses_enabled")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.customStatusesEnabled)
        writer.name("native_messaging")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.nativeMessaging)
        writer.name("ocb_messaging_enabled")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.ocbMessagingEnabled)
        writer.name("social_messaging")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.socialMessaging)
        writer.name("side_conversations")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.sideConversationsFeature)
        writer.name("side_conversations_email")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.sideConversationsEmail)
        writer.name("side_conversations_msteams")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.sideConversationsMsTeams)
        writer.name("side_conversations_slack")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.sideConversationsSlack)
        writer.name("side_conversations_tickets")
        nullableAccountFeatureFlagAdapter.toJson(writer, value_.sideConversationsTicket)
        writer.endObject()
    }
}
