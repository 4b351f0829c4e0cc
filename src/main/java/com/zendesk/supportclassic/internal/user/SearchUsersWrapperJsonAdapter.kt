/*
 * Converts the JSON of a user search response to and from a SearchUsersWrapper using Moshi.
 * fromJson walks the object once. It matches each key against the options table, hands each value
 * to a per-type adapter, and records in a bitmask which of the four list fields were read. It then
 * builds the result with either the primary constructor or a defaults constructor found by
 * reflection. toJson writes the properties back in a fixed order, and the cached constructor is
 * the only mutable state.
 */
package com.zendesk.supportclassic.internal.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor

internal class SearchUsersWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<com.zendesk.supportclassic.internal.user.SearchUsersWrapper>() {
  @Volatile
  private var constructorRef: Constructor<com.zendesk.supportclassic.internal.user.SearchUsersWrapper>? = null

  /**
   * The order of these names fixes the indexes that selectName returns and that the when branches
   * in fromJson rely on: 0 is users and 6 is count. A key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("users", "identities",
      "organizations", "roles", "next_page", "previous_page", "count")

  /**
   * The NullAsEmptyList qualifier is passed to Moshi when choosing the list adapter, and the three
   * list adapters below are built the same way.
   */
  private val listOfUserAtNullAsEmptyListAdapter: JsonAdapter<List<com.zendesk.supportclassic.model.User>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.zendesk.supportclassic.model.User::class.java), setOf(NullAsEmptyList()), "users")

  private val listOfIdentityAtNullAsEmptyListAdapter: JsonAdapter<List<com.zendesk.supportclassic.model.Identity>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.zendesk.supportclassic.model.Identity::class.java), setOf(NullAsEmptyList()), "identities")

  private val listOfOrganizationAtNullAsEmptyListAdapter: JsonAdapter<List<com.zendesk.supportclassic.model.Organization>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.zendesk.supportclassic.model.Organization::class.java), setOf(NullAsEmptyList()), "organizations")

  private val listOfRoleConfigurationAtNullAsEmptyListAdapter: JsonAdapter<List<com.zendesk.supportclassic.model.RoleConfiguration>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.zendesk.supportclassic.model.RoleConfiguration::class.java), setOf(NullAsEmptyList()), "roles")

  /**
   * One adapter serves both next_page and previous_page, and it accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchUsersWrapper").append(')') }

  override fun fromJson(reader: JsonReader): com.zendesk.supportclassic.internal.user.SearchUsersWrapper {
    var users: List<com.zendesk.supportclassic.model.User>? = null
    var identities: List<com.zendesk.supportclassic.model.Identity>? = null
    var organizations: List<com.zendesk.supportclassic.model.Organization>? = null
    var roles: List<com.zendesk.supportclassic.model.RoleConfiguration>? = null
    var nextPage: String? = null
    var previousPage: String? = null
    var count: Int? = null
    // mask0 starts with every bit set, and bits 0 to 3 are cleared as users, identities,
    // organizations and roles are read. A bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A null result is rejected here, so any list that was read is never null.
          users = this.listOfUserAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          identities = this.listOfIdentityAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identities", "identities", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          organizations = this.listOfOrganizationAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizations", "organizations", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          roles = this.listOfRoleConfigurationAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roles", "roles", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        // Page strings may be null or absent; either way they stay null.
        4 -> nextPage = this.nullableStringAdapter.fromJson(reader)
        5 -> previousPage = this.nullableStringAdapter.fromJson(reader)
        6 -> count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four defaulted list properties were present
    if (mask0 == 0xfffffff0.toInt()) {
      // With all four lists read, mask0 is -1 with its low four bits cleared, which is 0xfffffff0.
      // So none of the !! below can fail.
      return com.zendesk.supportclassic.internal.user.SearchUsersWrapper(
          users = users!!,
          identities = identities!!,
          organizations = organizations!!,
          roles = roles!!,
          nextPage = nextPage,
          previousPage = previousPage,
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
    } else {
      // If any list was missing, the constructor taking two extra parameters, the int mask and a
      // marker, is used. For example, only users absent leaves mask0 = 0xfffffff1, so only users
      // takes its default.
      val localConstructor: Constructor<com.zendesk.supportclassic.internal.user.SearchUsersWrapper> =
          this.constructorRef ?: com.zendesk.supportclassic.internal.user.SearchUsersWrapper::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // count is checked before the reflective call, so a missing count fails through
      // missingProperty with the reader's path, not inside newInstance.
      return localConstructor.newInstance(users,
          identities, organizations, roles, nextPage, previousPage, count ?: throw
          Util.missingProperty("count", "count", reader), mask0, null)
    }
  }

  /**
   * Writes the properties in the same order as the options table, each through the adapter used to
   * read it.
   */
  override fun toJson(writer: JsonWriter, value_: com.zendesk.supportclassic.internal.user.SearchUsersWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    this.listOfUserAtNullAsEmptyListAdapter.toJson(writer, value_.users)
    writer.name("identities")
    this.listOfIdentityAtNullAsEmptyListAdapter.toJson(writer, value_.identities)
    writer.name("organizations")
    this.listOfOrganizationAtNullAsEmptyListAdapter.toJson(writer, value_.organizations)
    writer.name("roles")
    this.listOfRoleConfigurationAtNullAsEmptyListAdapter.toJson(writer, value_.roles)
    writer.name("next_page")
    this.nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.name("previous_page")
    this.nullableStringAdapter.toJson(writer, value_.previousPage)
    writer.name("count")
    this.intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
