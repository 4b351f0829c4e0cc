/*
 * Reads and writes AccountFeatures as one flat JSON object of eighteen required Boolean flags,
 * using a single shared Moshi Boolean adapter for every value. fromJson walks the object key by
 * key, matches each name against the precomputed options table, and holds each flag in a nullable
 * local until the object ends. It builds the instance only if every flag was seen. toJson emits
 * all eighteen keys in a fixed order. The options table, the when indexes, the constructor
 * arguments and the toJson writes must be changed together whenever a flag is added or renamed.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated `JsonAdapter` for [AccountFeatures].
 * @see AccountFeatures
 */
public class AccountFeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<AccountFeatures>() {
  /**
   * Position in this list is the index selectName returns, so each name must sit at the same index
   * as its when branch in fromJson; inserting a name in the middle shifts every later index, e.g.
   * a new name at position 8 would make "polaris" return 9 and land in customTicketStatuses.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerAnalyticsIntegration",
      "advancedSecurity", "euDataCenter", "germanyDataCenter", "usDataCenter",
      "userAndOrganizationFields", "ticketForms", "allSuncoMessagingChannels", "polaris",
      "customTicketStatuses", "nativeMessaging", "ocbMessaging", "socialMessaging",
      "sideConversationsFeature", "sideConversationsEmail", "sideConversationsMsTeams",
      "sideConversationsSlack", "sideConversationsTicket")

  /**
   * One adapter serves all eighteen flags; the last argument only labels the field in Moshi's
   * messages and does not tie the adapter to customerAnalyticsIntegration.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "customerAnalyticsIntegration")

  /**
   * The capacity 37 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 15 for "AccountFeatures" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccountFeatures").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountFeatures {
    // Each flag starts as null so the code can tell a key that never appeared from one that did;
    // here null means not read yet, never a JSON null.
    var customerAnalyticsIntegration: Boolean? = null
    var advancedSecurity: Boolean? = null
    var euDataCenter: Boolean? = null
    var germanyDataCenter: Boolean? = null
    var usDataCenter: Boolean? = null
    var userAndOrganizationFields: Boolean? = null
    var ticketForms: Boolean? = null
    var allSuncoMessagingChannels: Boolean? = null
    var polaris: Boolean? = null
    var customTicketStatuses: Boolean? = null
    var nativeMessaging: Boolean? = null
    var ocbMessaging: Boolean? = null
    var socialMessaging: Boolean? = null
    var sideConversationsFeature: Boolean? = null
    var sideConversationsEmail: Boolean? = null
    var sideConversationsMsTeams: Boolean? = null
    var sideConversationsSlack: Boolean? = null
    var sideConversationsTicket: Boolean? = null
    // beginObject must come before hasNext and selectName, which work only inside the object, and
    // it fails if the next token is not an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching key and returns its index, e.g. "polaris" gives 8; for an
      // unlisted key it returns -1 without consuming the name. A repeated key is read again, and
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a present key is not treated as absent: the ?: throw turns a null result
        // into an error that names the property and carries the reader's path.
        0 -> customerAnalyticsIntegration = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerAnalyticsIntegration", "customerAnalyticsIntegration",
            reader)
        1 -> advancedSecurity = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("advancedSecurity", "advancedSecurity", reader)
        2 -> euDataCenter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("euDataCenter",
            "euDataCenter", reader)
        3 -> germanyDataCenter = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("germanyDataCenter", "germanyDataCenter", reader)
        4 -> usDataCenter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usDataCenter",
            "usDataCenter", reader)
        5 -> userAndOrganizationFields = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userAndOrganizationFields", "userAndOrganizationFields", reader)
        6 -> ticketForms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketForms",
            "ticketForms", reader)
        7 -> allSuncoMessagingChannels = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allSuncoMessagingChannels", "allSuncoMessagingChannels", reader)
        8 -> polaris = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polaris", "polaris",
            reader)
        9 -> customTicketStatuses = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customTicketStatuses", "customTicketStatuses", reader)
        10 -> nativeMessaging = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nativeMessaging", "nativeMessaging", reader)
        11 -> ocbMessaging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ocbMessaging",
            "ocbMessaging", reader)
        12 -> socialMessaging = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("socialMessaging", "socialMessaging", reader)
        13 -> sideConversationsFeature = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sideConversationsFeature", "sideConversationsFeature", reader)
        14 -> sideConversationsEmail = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sideConversationsEmail", "sideConversationsEmail", reader)
        15 -> sideConversationsMsTeams = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sideConversationsMsTeams", "sideConversationsMsTeams", reader)
        16 -> sideConversationsSlack = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sideConversationsSlack", "sideConversationsSlack", reader)
        17 -> sideConversationsTicket = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sideConversationsTicket", "sideConversationsTicket", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName leaves the value pending, so skipValue must follow to drop the whole value,
          // nested objects and arrays included, before hasNext looks at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction, so the missing-property checks below happen only after
    // the whole object, including any unknown keys, has been consumed.
    reader.endObject()
    // Any flag still null here means its key never appeared, and the first such flag in argument
    // order throws; e.g. an object lacking both "ticketForms" and "polaris" fails on ticketForms.
    return AccountFeatures(
        customerAnalyticsIntegration = customerAnalyticsIntegration ?: throw
            Util.missingProperty("customerAnalyticsIntegration", "customerAnalyticsIntegration",
        reader),
        advancedSecurity = advancedSecurity ?: throw Util.missingProperty("advancedSecurity",
            "advancedSecurity", reader),
        euDataCenter = euDataCenter ?: throw Util.missingProperty("euDataCenter", "euDataCenter",
        reader),
        germanyDataCenter = germanyDataCenter ?: throw Util.missingProperty("germanyDataCenter",
            "germanyDataCenter", reader),
        usDataCenter = usDataCenter ?: throw Util.missingProperty("usDataCenter", "usDataCenter",
        reader),
        userAndOrganizationFields = userAndOrganizationFields ?: throw
            Util.missingProperty("userAndOrganizationFields", "userAndOrganizationFields", reader),
        ticketForms = ticketForms ?: throw Util.missingProperty("ticketForms", "ticketForms", reader),
        allSuncoMessagingChannels = allSuncoMessagingChannels ?: throw
            Util.missingProperty("allSuncoMessagingChannels", "allSuncoMessagingChannels", reader),
        polaris = polaris ?: throw Util.missingProperty("polaris", "polaris", reader),
        customTicketStatuses = customTicketStatuses ?: throw
            Util.missingProperty("customTicketStatuses", "customTicketStatuses", reader),
        nativeMessaging = nativeMessaging ?: throw Util.missingProperty("nativeMessaging",
            "nativeMessaging", reader),
        ocbMessaging = ocbMessaging ?: throw Util.missingProperty("ocbMessaging", "ocbMessaging",
        reader),
        socialMessaging = socialMessaging ?: throw Util.missingProperty("socialMessaging",
            "socialMessaging", reader),
        sideConversationsFeature = sideConversationsFeature ?: throw
            Util.missingProperty("sideConversationsFeature", "sideConversationsFeature", reader),
        sideConversationsEmail = sideConversationsEmail ?: throw
            Util.missingProperty("sideConversationsEmail", "sideConversationsEmail", reader),
        sideConversationsMsTeams = sideConversationsMsTeams ?: throw
            Util.missingProperty("sideConversationsMsTeams", "sideConversationsMsTeams", reader),
        sideConversationsSlack = sideConversationsSlack ?: throw
            Util.missingProperty("sideConversationsSlack", "sideConversationsSlack", reader),
        sideConversationsTicket = sideConversationsTicket ?: throw
            Util.missingProperty("sideConversationsTicket", "sideConversationsTicket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountFeatures?) {
    // fromJson never returns null, and this method likewise refuses a null value_ instead of
    // writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on every call, in the same order as the options table, so the output
    // always carries all eighteen flags that fromJson requires.
    writer.beginObject()
    writer.name("customerAnalyticsIntegration")
    booleanAdapter.toJson(writer, value_.customerAnalyticsIntegration)
    writer.name("advancedSecurity")
    booleanAdapter.toJson(writer, value_.advancedSecurity)
    writer.name("euDataCenter")
    booleanAdapter.toJson(writer, value_.euDataCenter)
    writer.name("germanyDataCenter")
    booleanAdapter.toJson(writer, value_.germanyDataCenter)
    writer.name("usDataCenter")
    booleanAdapter.toJson(writer, value_.usDataCenter)
    writer.name("userAndOrganizationFields")
    booleanAdapter.toJson(writer, value_.userAndOrganizationFields)
    writer.name("ticketForms")
    booleanAdapter.toJson(writer, value_.ticketForms)
    writer.name("allSuncoMessagingChannels")
    booleanAdapter.toJson(writer, value_.allSuncoMessagingChannels)
    writer.name("polaris")
    booleanAdapter.toJson(writer, value_.polaris)
    writer.name("customTicketStatuses")
    booleanAdapter.toJson(writer, value_.customTicketStatuses)
    writer.name("nativeMessaging")
    booleanAdapter.toJson(writer, value_.nativeMessaging)
    writer.name("ocbMessaging")
    booleanAdapter.toJson(writer, value_.ocbMessaging)
    writer.name("socialMessaging")
    booleanAdapter.toJson(writer, value_.socialMessaging)
    writer.name("sideConversationsFeature")
    booleanAdapter.toJson(writer, value_.sideConversationsFeature)
    writer.name("sideConversationsEmail")
    booleanAdapter.toJson(writer, value_.sideConversationsEmail)
    writer.name("sideConversationsMsTeams")
    booleanAdapter.toJson(writer, value_.sideConversationsMsTeams)
    writer.name("sideConversationsSlack")
    booleanAdapter.toJson(writer, value_.sideConversationsSlack)
    writer.name("sideConversationsTicket")
    booleanAdapter.toJson(writer, value_.sideConversationsTicket)
    writer.endObject()
  }
}
