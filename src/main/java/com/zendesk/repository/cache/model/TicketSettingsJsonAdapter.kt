/*
 * Converts TicketSettings to and from a JSON object with Moshi, using one key per constructor
 * property under the same name. Reading walks the object once, matches each key by its index in
 * options and stores the value in a nullable local, so a local still null at the end means that
 * key never appeared. Only after endObject is the object built, and any missing key aborts the
 * read there. Writing emits all ten keys in declaration order through one shared boolean adapter.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up the boolean adapter once at construction; the instance
 * itself is not kept.
 */
class TicketSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketSettings>() {
  /**
   * Key order here fixes the index selectName returns, so the when branches 0 through 9 depend on
   * it; inserting or moving a key without renumbering the branches would store values in the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowGroupReset",
      "collaboration", "commentsPublicByDefault", "isFirstCommentPrivateEnabled",
      "followerAndEmailCcCollaborations", "commentEmailCcsAllowed", "ticketFollowersAllowed",
      "agentCanChangeRequester", "agentEmailCcsBecomeFollowers", "lightAgentEmailCcsAllowed")

  /**
   * This one adapter is reused for every boolean field; allowGroupReset is only the label passed
   * to the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "allowGroupReset")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for
   * TicketSettings and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TicketSettings").append(')') }

  /**
   * Requires the reader to sit at a JSON object, and throws rather than defaulting when a key is
   * absent or its value is null.
   */
  override fun fromJson(reader: JsonReader): TicketSettings {
    var allowGroupReset: Boolean? = null
    var collaboration: Boolean? = null
    var commentsPublicByDefault: Boolean? = null
    var isFirstCommentPrivateEnabled: Boolean? = null
    var followerAndEmailCcCollaborations: Boolean? = null
    var commentEmailCcsAllowed: Boolean? = null
    var ticketFollowersAllowed: Boolean? = null
    var agentCanChangeRequester: Boolean? = null
    var agentEmailCcsBecomeFollowers: Boolean? = null
    var lightAgentEmailCcsAllowed: Boolean? = null
    // Keys are read in whatever order the JSON gives them; if a key repeats, the later value
    // overwrites the earlier one.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once instead of leaving the local null, so a key that is present
          // but null is told apart from a missing one.
          allowGroupReset = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "allowGroupReset", "allowGroupReset", reader)
        }
        1 -> {
          collaboration = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "collaboration", "collaboration", reader)
        }
        2 -> {
          commentsPublicByDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "commentsPublicByDefault", "commentsPublicByDefault", reader)
        }
        3 -> {
          isFirstCommentPrivateEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFirstCommentPrivateEnabled", "isFirstCommentPrivateEnabled",
              reader)
        }
        4 -> {
          followerAndEmailCcCollaborations = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followerAndEmailCcCollaborations",
              "followerAndEmailCcCollaborations", reader)
        }
        5 -> {
          commentEmailCcsAllowed = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("commentEmailCcsAllowed", "commentEmailCcsAllowed", reader)
        }
        6 -> {
          ticketFollowersAllowed = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ticketFollowersAllowed", "ticketFollowersAllowed", reader)
        }
        7 -> {
          agentCanChangeRequester = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agentCanChangeRequester", "agentCanChangeRequester", reader)
        }
        8 -> {
          agentEmailCcsBecomeFollowers = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agentEmailCcsBecomeFollowers", "agentEmailCcsBecomeFollowers",
              reader)
        }
        9 -> {
          lightAgentEmailCcsAllowed = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lightAgentEmailCcsAllowed", "lightAgentEmailCcsAllowed", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so extra keys
          // are ignored unless the reader has failOnUnknown set.
          reader.skipValue()
        }
      }
    }
    // The loop must consume every name before endObject; only then are the collected values
    // checked.
    reader.endObject()
    // Properties are checked in declaration order, so when several keys are missing the error
    // names the first absent one in this list, e.g. allowGroupReset before collaboration.
    return TicketSettings(
        allowGroupReset = allowGroupReset ?: throw Util.missingProperty("allowGroupReset",
            "allowGroupReset", reader),
        collaboration = collaboration ?: throw Util.missingProperty("collaboration", "collaboration",
            reader),
        commentsPublicByDefault = commentsPublicByDefault ?: throw
            Util.missingProperty("commentsPublicByDefault", "commentsPublicByDefault", reader),
        isFirstCommentPrivateEnabled = isFirstCommentPrivateEnabled ?: throw
            Util.missingProperty("isFirstCommentPrivateEnabled", "isFirstCommentPrivateEnabled",
            reader),
        followerAndEmailCcCollaborations = followerAndEmailCcCollaborations ?: throw
            Util.missingProperty("followerAndEmailCcCollaborations",
            "followerAndEmailCcCollaborations", reader),
        commentEmailCcsAllowed = commentEmailCcsAllowed ?: throw
            Util.missingProperty("commentEmailCcsAllowed", "commentEmailCcsAllowed", reader),
        ticketFollowersAllowed = ticketFollowersAllowed ?: throw
            Util.missingProperty("ticketFollowersAllowed", "ticketFollowersAllowed", reader),
        agentCanChangeRequester = agentCanChangeRequester ?: throw
            Util.missingProperty("agentCanChangeRequester", "agentCanChangeRequester", reader),
        agentEmailCcsBecomeFollowers = agentEmailCcsBecomeFollowers ?: throw
            Util.missingProperty("agentEmailCcsBecomeFollowers", "agentEmailCcsBecomeFollowers",
            reader),
        lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed ?: throw
            Util.missingProperty("lightAgentEmailCcsAllowed", "lightAgentEmailCcsAllowed", reader)
    )
  }

  /**
   * Writes every property unconditionally, so the output always holds all ten keys and reads back
   * through fromJson without a missing-property error.
   */
  override fun toJson(writer: JsonWriter, value_: TicketSettings?) {
    // Nulls are refused here; callers that need null support wrap this adapter with nullSafe, as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowGroupReset")
    booleanAdapter.toJson(writer, value_.allowGroupReset)
    writer.name("collaboration")
    booleanAdapter.toJson(writer, value_.collaboration)
    writer.name("commentsPublicByDefault")
    booleanAdapter.toJson(writer, value_.commentsPublicByDefault)
    writer.name("isFirstCommentPrivateEnabled")
    booleanAdapter.toJson(writer, value_.isFirstCommentPrivateEnabled)
    writer.name("followerAndEmailCcCollaborations")
    booleanAdapter.toJson(writer, value_.followerAndEmailCcCollaborations)
    writer.name("commentEmailCcsAllowed")
    booleanAdapter.toJson(writer, value_.commentEmailCcsAllowed)
    writer.name("ticketFollowersAllowed")
    booleanAdapter.toJson(writer, value_.ticketFollowersAllowed)
    writer.name("agentCanChangeRequester")
    booleanAdapter.toJson(writer, value_.agentCanChangeRequester)
    writer.name("agentEmailCcsBecomeFollowers")
    booleanAdapter.toJson(writer, value_.agentEmailCcsBecomeFollowers)
    writer.name("lightAgentEmailCcsAllowed")
    booleanAdapter.toJson(writer, value_.lightAgentEmailCcsAllowed)
    writer.endObject()
  }
}
