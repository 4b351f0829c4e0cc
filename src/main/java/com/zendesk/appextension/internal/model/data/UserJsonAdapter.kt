/*
 * Converts a User to and from a JSON object through Moshi. The constructor resolves one delegate
 * adapter per distinct value type from the given Moshi instance. fromJson reads keys in any order,
 * matches each against the options table by index and collects values into local variables, then
 * checks that required keys were present before building User. toJson writes every key in one
 * fixed order. Six fields (id, groups, organizations, identities, tags, userFields) are required
 * and non-null, while the rest may be null or absent; the adapter holds no state beyond its
 * delegates.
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
import java.util.Locale

public class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson: "id" is 0, "locale" is 8
   * and "userFields" is 16, so inserting or reordering a name means renumbering every branch of
   * the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email",
      "groups", "organizations", "identities", "role", "externalId", "locale", "details",
      "notes", "alias", "signature", "timeZone", "tags", "avatarUrl", "userFields")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * One adapter, looked up with the SerializeNulls qualifier, reads and writes all nine nullable
   * string fields; the "name" argument only labels the lookup.
   */
  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf<Annotation>(SerializeNulls()), "name")

  private val listOfGroupAdapter: JsonAdapter<List<Group>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java), emptySet(),
      "groups")

  private val listOfOrganizationAdapter: JsonAdapter<List<Organization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Organization::class.java),
      emptySet(), "organizations")

  private val listOfIdentityAdapter: JsonAdapter<List<Identity>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Identity::class.java), emptySet(), "identities")

  private val nullableLocaleAtSerializeNullsAdapter: JsonAdapter<Locale?> =
      moshi.adapter(Locale::class.java, setOf<Annotation>(SerializeNulls()), "locale")

  private val nullableTimeZoneAtSerializeNullsAdapter: JsonAdapter<TimeZone?> =
      moshi.adapter(TimeZone::class.java, setOf<Annotation>(SerializeNulls()), "timeZone")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Values in userFields are typed Any?, so their shape is decided by whatever adapter Moshi
   * supplies for Map<String, Any> under the SerializeMapNullValues qualifier.
   */
  private val mapOfStringNullableAnyAtSerializeMapNullValuesAdapter: JsonAdapter<Map<String, Any?>?>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), setOf<Annotation>(SerializeMapNullValues()), "userFields")

  /**
   * The capacity 26 is the exact length of the result: 21 characters for the prefix, 4 for User
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  public override fun fromJson(reader: JsonReader): User {
    // Each field starts as null, so after the loop a null required field means its key never
    // appeared, which is how missing keys are detected.
    var id: Long? = null
    var name: String? = null
    var email: String? = null
    var groups: List<Group>? = null
    var organizations: List<Organization>? = null
    var identities: List<Identity>? = null
    var role: String? = null
    var externalId: String? = null
    var locale: Locale? = null
    var details: String? = null
    var notes: String? = null
    var alias: String? = null
    var signature: String? = null
    var timeZone: TimeZone? = null
    var tags: List<String>? = null
    var avatarUrl: String? = null
    var userFields: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1 for any other name without consuming
      // it; a repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with unexpectedNull, a different
          // error from the key being absent.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        // No null check follows for optional fields, so whatever the adapter returns, including
        // null, is kept.
        1 -> name = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        2 -> email = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        3 -> {
          groups = listOfGroupAdapter.fromJson(reader)
          if (groups == null) {
            throw Util.unexpectedNull("groups", "groups", reader)
          }
        }
        4 -> {
          organizations = listOfOrganizationAdapter.fromJson(reader)
          if (organizations == null) {
            throw Util.unexpectedNull("organizations", "organizations", reader)
          }
        }
        5 -> {
          identities = listOfIdentityAdapter.fromJson(reader)
          if (identities == null) {
            throw Util.unexpectedNull("identities", "identities", reader)
          }
        }
        6 -> role = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        7 -> externalId = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        8 -> locale = nullableLocaleAtSerializeNullsAdapter.fromJson(reader)
        9 -> details = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        10 -> notes = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        11 -> alias = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        12 -> signature = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        13 -> timeZone = nullableTimeZoneAtSerializeNullsAdapter.fromJson(reader)
        14 -> {
          tags = listOfStringAdapter.fromJson(reader)
          if (tags == null) {
            throw Util.unexpectedNull("tags", "tags", reader)
          }
        }
        15 -> avatarUrl = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        16 -> {
          userFields = mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.fromJson(reader)
          if (userFields == null) {
            throw Util.unexpectedNull("userFields", "userFields", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unknown name unread, so skipName consumes it and this discards its
          // value, whether scalar, array or object, leaving the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-key checks run after endObject in a fixed order, so if both id and tags are missing
    // only id is reported.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (groups == null) {
      throw Util.missingProperty("groups", "groups", reader)
    }
    if (organizations == null) {
      throw Util.missingProperty("organizations", "organizations", reader)
    }
    if (identities == null) {
      throw Util.missingProperty("identities", "identities", reader)
    }
    if (tags == null) {
      throw Util.missingProperty("tags", "tags", reader)
    }
    if (userFields == null) {
      throw Util.missingProperty("userFields", "userFields", reader)
    }
    // id is a non-null Long here by smart cast, and the other required values are likewise
    // non-null after the checks above.
    return User(
        id = id.toLong(),
        name = name,
        email = email,
        groups = groups,
        organizations = organizations,
        identities = identities,
        role = role,
        externalId = externalId,
        locale = locale,
        details = details,
        notes = notes,
        alias = alias,
        signature = signature,
        timeZone = timeZone,
        tags = tags,
        avatarUrl = avatarUrl,
        userFields = userFields
    )
  }

  public override fun toJson(writer: JsonWriter, value_: User?) {
    // A null User cannot be written directly; a caller must wrap this adapter with nullSafe(),
    // which handles null before delegating here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including those holding null, in the same order as the
    // options table; how a null is rendered is left to the qualified delegate adapter.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.email)
    writer.name("groups")
    listOfGroupAdapter.toJson(writer, value_.groups)
    writer.name("organizations")
    listOfOrganizationAdapter.toJson(writer, value_.organizations)
    writer.name("identities")
    listOfIdentityAdapter.toJson(writer, value_.identities)
    writer.name("role")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.role)
    writer.name("externalId")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.externalId)
    writer.name("locale")
    nullableLocaleAtSerializeNullsAdapter.toJson(writer, value_.locale)
    writer.name("details")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.details)
    writer.name("notes")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.notes)
    writer.name("alias")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.alias)
    writer.name("signature")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.signature)
    writer.name("timeZone")
    nullableTimeZoneAtSerializeNullsAdapter.toJson(writer, value_.timeZone)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("avatarUrl")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.avatarUrl)
    writer.name("userFields")
    mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.toJson(writer, value_.userFields)
    writer.endObject()
  }
}
