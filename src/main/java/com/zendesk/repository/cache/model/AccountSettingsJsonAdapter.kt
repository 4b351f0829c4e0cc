/*
 * Reads and writes AccountSettings as a JSON object of five required nested sections, handing each
 * section's value to its own Moshi adapter, which is fetched once when this adapter is built.
 * fromJson collects the sections into nullable locals while it walks the keys and skips unknown
 * keys. It builds the result only when all five sections were present and non-null. toJson writes
 * the five sections in a fixed order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated `JsonAdapter` for [AccountSettings].
 * @see AccountSettings
 */
public class AccountSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSettings>() {
  /**
   * Indexes 0 to 4 here must match the when branches in fromJson, e.g. "limits" is 3; reordering
   * this list without updating the branches would route values to the wrong section.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticketSettings", "userSettings",
      "activeFeatures", "limits", "agentSettings")

  /**
   * Each section adapter is looked up from Moshi in the constructor, so a section type Moshi
   * cannot adapt makes this adapter fail when it is built rather than on the first read.
   */
  private val ticketSettingsAdapter: JsonAdapter<TicketSettings> =
      moshi.adapter(TicketSettings::class.java, emptySet(), "ticketSettings")

  private val userSettingsAdapter: JsonAdapter<UserSettings> =
      moshi.adapter(UserSettings::class.java, emptySet(), "userSettings")

  private val activeFeaturesAdapter: JsonAdapter<ActiveFeatures> =
      moshi.adapter(ActiveFeatures::class.java, emptySet(), "activeFeatures")

  private val limitsAdapter: JsonAdapter<Limits> = moshi.adapter(Limits::class.java, emptySet(),
      "limits")

  private val agentSettingsAdapter: JsonAdapter<AgentSettings> =
      moshi.adapter(AgentSettings::class.java, emptySet(), "agentSettings")

  /**
   * 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15 for
   * "AccountSettings" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccountSettings").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountSettings {
    var ticketSettings: TicketSettings? = null
    var userSettings: UserSettings? = null
    var activeFeatures: ActiveFeatures? = null
    var limits: Limits? = null
    var agentSettings: AgentSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each nested adapter consumes the section's whole value, leaving the reader at the next
        // key; a section given as JSON null is an error, not treated as absent.
        0 -> ticketSettings = ticketSettingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ticketSettings", "ticketSettings", reader)
        1 -> userSettings = userSettingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userSettings", "userSettings", reader)
        2 -> activeFeatures = activeFeaturesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activeFeatures", "activeFeatures", reader)
        3 -> limits = limitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits", "limits",
            reader)
        4 -> agentSettings = agentSettingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("agentSettings", "agentSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object first means a missing section is reported only after every key has been
    // read, and the first absent one in argument order throws, e.g. ticketSettings before limits.
    reader.endObject()
    return AccountSettings(
        ticketSettings = ticketSettings ?: throw Util.missingProperty("ticketSettings",
            "ticketSettings", reader),
        userSettings = userSettings ?: throw Util.missingProperty("userSettings", "userSettings",
            reader),
        activeFeatures = activeFeatures ?: throw Util.missingProperty("activeFeatures",
            "activeFeatures", reader),
        limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
        agentSettings = agentSettings ?: throw Util.missingProperty("agentSettings",
            "agentSettings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountSettings?) {
    // A null value_ throws here instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, so the output never lacks a section that fromJson
    // requires.
    writer.beginObject()
    writer.name("ticketSettings")
    ticketSettingsAdapter.toJson(writer, value_.ticketSettings)
    writer.name("userSettings")
    userSettingsAdapter.toJson(writer, value_.userSettings)
    writer.name("activeFeatures")
    activeFeaturesAdapter.toJson(writer, value_.activeFeatures)
    writer.name("limits")
    limitsAdapter.toJson(writer, value_.limits)
    writer.name("agentSettings")
    agentSettingsAdapter.toJson(writer, value_.agentSettings)
    writer.endObject()
  }
}
