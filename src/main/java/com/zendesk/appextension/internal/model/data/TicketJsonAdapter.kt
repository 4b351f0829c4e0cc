/*
 * Converts a Ticket to and from a JSON object with Moshi, reading and writing 23 named properties.
 * The constructor asks the Moshi instance for one child adapter per property type, and several of
 * those adapters are shared by more than one property. fromJson reads the keys in any order,
 * stores each value in a local, and builds the Ticket only after the closing brace, so it reports
 * both missing and explicitly null required values. toJson writes every property under its key in
 * one fixed order, whether the value is null or not.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeMapNullValues
import com.zendesk.jsonadapters.SerializeNulls
import java.time.OffsetDateTime

internal class TicketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ticket>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; for example "createdAt" is at position 10 and is handled by branch 10.
   * Reordering or inserting a name without renumbering the branches would put values into the
   * wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "assignee", "brand",
      "organization", "collaborators", "comment", "comments", "conversation", "customFields",
      "customStatus", "createdAt", "updatedAt", "description", "externalId", "priority",
      "recipient", "requester", "status", "statusCategory", "subject", "tags", "type", "via")

  /**
   * Serves only id; the third argument to moshi.adapter names the property the lookup is for.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Adapters requested with the SerializeNulls qualifier come from whatever factory Moshi has
   * registered for that qualifier, so how they read and write null is decided there, not in this
   * class.
   */
  private val nullableAssigneeAtSerializeNullsAdapter: JsonAdapter<Ticket.Assignee?> =
      moshi.adapter(Ticket.Assignee::class.java, setOf(SerializeNulls()), "assignee")

  private val nullableBrandAtSerializeNullsAdapter: JsonAdapter<Brand?> =
      moshi.adapter(Brand::class.java, setOf(SerializeNulls()), "brand")

  private val nullableOrganizationAtSerializeNullsAdapter: JsonAdapter<Organization?> =
      moshi.adapter(Organization::class.java, setOf(SerializeNulls()), "organization")

  private val listOfUserAdapter: JsonAdapter<List<User>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "collaborators")

  private val nullableCommentAtSerializeNullsAdapter: JsonAdapter<Comment?> =
      moshi.adapter(Comment::class.java, setOf(SerializeNulls()), "comment")

  private val listOfCommentEventAdapter: JsonAdapter<List<CommentEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentEvent::class.java),
      emptySet(), "comments")

  private val listOfConversationAdapter: JsonAdapter<List<Conversation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Conversation::class.java),
      emptySet(), "conversation")

  /**
   * Values are typed as Any, so nested objects and numbers come back in whatever form the resolved
   * map adapter produces; the SerializeMapNullValues qualifier selects that adapter.
   */
  private val mapOfStringNullableAnyAtSerializeMapNullValuesAdapter: JsonAdapter<Map<String,
      Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), setOf(SerializeMapNullValues()), "customFields")

  private val nullableCustomStatusAtSerializeNullsAdapter: JsonAdapter<Ticket.CustomStatus?> =
      moshi.adapter(Ticket.CustomStatus::class.java, setOf(SerializeNulls()), "customStatus")

  /**
   * Shared by createdAt and updatedAt.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  /**
   * Shared by eight string properties: description, externalId, priority, recipient, status,
   * statusCategory, subject and type.
   */
  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(SerializeNulls()), "description")

  private val nullableUserAtSerializeNullsAdapter: JsonAdapter<User?> =
      moshi.adapter(User::class.java, setOf(SerializeNulls()), "requester")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val nullableViaAtSerializeNullsAdapter: JsonAdapter<Via?> =
      moshi.adapter(Via::class.java, setOf(SerializeNulls()), "via")

  override fun toString(): String {
    // Capacity 28 equals the result length: 21 characters of "GeneratedJsonAdapter(", 6 of
    // "Ticket" and 1 closing parenthesis.
    return buildString(28) {
        append("GeneratedJsonAdapter(").append("Ticket").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Ticket {
    reader.beginObject()
    // Every local starts as null, so a required property that is still null after the loop means
    // its key never appeared. For optional properties, a missing key and an explicit JSON null
    // both end as null and cannot be told apart.
    var id: Long? = null
    var assignee: Ticket.Assignee? = null
    var brand: Brand? = null
    var organization: Organization? = null
    var collaborators: List<User>? = null
    var comment: Comment? = null
    var comments: List<CommentEvent>? = null
    var conversation: List<Conversation>? = null
    var customFields: Map<String, Any?>? = null
    var customStatus: Ticket.CustomStatus? = null
    var createdAt: OffsetDateTime? = null
    var updatedAt: OffsetDateTime? = null
    var description: String? = null
    var externalId: String? = null
    var priority: String? = null
    var recipient: String? = null
    var requester: User? = null
    var status: String? = null
    var statusCategory: String? = null
    var subject: String? = null
    var tags: List<String>? = null
    var type: String? = null
    var via: Via? = null
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required properties, an explicit JSON null is rejected at once with unexpectedNull,
        // which reports the reader's current path; an absent key is caught later by
        // missingProperty instead.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> assignee = nullableAssigneeAtSerializeNullsAdapter.fromJson(reader)
        2 -> brand = nullableBrandAtSerializeNullsAdapter.fromJson(reader)
        3 -> organization = nullableOrganizationAtSerializeNullsAdapter.fromJson(reader)
        4 -> collaborators = listOfUserAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("collaborators", "collaborators", reader)
        5 -> comment = nullableCommentAtSerializeNullsAdapter.fromJson(reader)
        6 -> comments = listOfCommentEventAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("comments", "comments", reader)
        7 -> conversation = listOfConversationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conversation", "conversation", reader)
        8 -> customFields = mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("customFields", "customFields", reader)
        9 -> customStatus = nullableCustomStatusAtSerializeNullsAdapter.fromJson(reader)
        10 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
        11 -> updatedAt = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
        12 -> description = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        13 -> externalId = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        14 -> priority = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        15 -> recipient = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        16 -> requester = nullableUserAtSerializeNullsAdapter.fromJson(reader)
        17 -> status = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        18 -> statusCategory = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        19 -> subject = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        20 -> tags = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tags", "tags", reader)
        21 -> type = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        22 -> via = nullableViaAtSerializeNullsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so that the reader moves past the unmatched key
          // and then past its whole value, including nested objects or arrays, and stops at the
          // next key.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction so the reader ends up after this ticket; the
    // missingProperty checks below therefore report the path at that point.
    reader.endObject()
    // Required properties are checked in the order listed here, so when several are absent the
    // exception names the first one. For example, a body holding only "id": 5 fails on
    // collaborators, and one holding nothing fails on id.
    return Ticket(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        assignee = assignee,
        brand = brand,
        organization = organization,
        collaborators = collaborators ?: throw Util.missingProperty("collaborators", "collaborators",
            reader),
        comment = comment,
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
        conversation = conversation ?: throw Util.missingProperty("conversation", "conversation",
            reader),
        customFields = customFields ?: throw Util.missingProperty("customFields", "customFields",
            reader),
        customStatus = customStatus,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        description = description,
        externalId = externalId,
        priority = priority,
        recipient = recipient,
        requester = requester,
        status = status,
        statusCategory = statusCategory,
        subject = subject,
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        type = type,
        via = via
    )
  }

  /**
   * A null ticket is refused with NullPointerException; callers that need to write null must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Ticket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list. Each name is followed by exactly one
    // value from the matching child adapter; dropping a value call would leave a name without a
    // value, and the next name call would fail in JsonWriter.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("assignee")
    nullableAssigneeAtSerializeNullsAdapter.toJson(writer, value_.assignee)
    writer.name("brand")
    nullableBrandAtSerializeNullsAdapter.toJson(writer, value_.brand)
    writer.name("organization")
    nullableOrganizationAtSerializeNullsAdapter.toJson(writer, value_.organization)
    writer.name("collaborators")
    listOfUserAdapter.toJson(writer, value_.collaborators)
    writer.name("comment")
    nullableCommentAtSerializeNullsAdapter.toJson(writer, value_.comment)
    writer.name("comments")
    listOfCommentEventAdapter.toJson(writer, value_.comments)
    writer.name("conversation")
    listOfConversationAdapter.toJson(writer, value_.conversation)
    writer.name("customFields")
    mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.toJson(writer, value_.customFields)
    writer.name("customStatus")
    nullableCustomStatusAtSerializeNullsAdapter.toJson(writer, value_.customStatus)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    offsetDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("description")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.description)
    writer.name("externalId")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.externalId)
    writer.name("priority")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.priority)
    writer.name("recipient")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.recipient)
    writer.name("requester")
    nullableUserAtSerializeNullsAdapter.toJson(writer, value_.requester)
    writer.name("status")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.status)
    writer.name("statusCategory")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.statusCategory)
    writer.name("subject")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.subject)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("type")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.type)
    writer.name("via")
    nullableViaAtSerializeNullsAdapter.toJson(writer, value_.via)
    writer.endObject()
  }
}
