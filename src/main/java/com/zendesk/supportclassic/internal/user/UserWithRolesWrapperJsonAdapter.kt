/*
 * Reads and writes UserWithRolesWrapper with Moshi, handing the user to a User adapter and each
 * list to a List adapter requested with the NullAsEmptyList qualifier. fromJson accepts keys in
 * any order and records which defaulted lists it saw in a bitmask. It then builds the object with
 * the plain constructor, or with the defaults constructor found by reflection and cached when any
 * list was missing.
 */
package com.zendesk.supportclassic.internal.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Identity
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.RoleConfiguration
import com.zendesk.supportclassic.model.User
import java.lang.reflect.Constructor

public class UserWithRolesWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWithRolesWrapper>() {
  /**
   * selectName returns a key's index in this list, and the 0–3 branches in fromJson rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "identities",
      "organizations", "roles")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
      "user")

  /**
   * Because of the NullAsEmptyList qualifier, Moshi resolves an adapter for List<Identity> under
   * that annotation; the organization and role adapters follow the same pattern.
   */
  private val listOfIdentityAtNullAsEmptyListAdapter:
      JsonAdapter<List<@JvmSuppressWildcards Identity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Identity::class.java), setOf(NullAsEmptyList()), "identities")

  private val listOfOrganizationAtNullAsEmptyListAdapter:
      JsonAdapter<List<@JvmSuppressWildcards Organization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Organization::class.java), setOf(NullAsEmptyList()), "organizations")

  private val listOfRoleConfigurationAtNullAsEmptyListAdapter:
      JsonAdapter<List<@JvmSuppressWildcards RoleConfiguration>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RoleConfiguration::class.java), setOf(NullAsEmptyList()), "roles")

  @Volatile
  private var constructorRef: Constructor<UserWithRolesWrapper>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserWithRolesWrapper)"

  override fun fromJson(reader: JsonReader): UserWithRolesWrapper {
    var user: User? = null
    var identities: List<Identity>? = null
    var organizations: List<Organization>? = null
    var roles: List<RoleConfiguration>? = null
    // Starts with all bits set. A set bit means that parameter still needs its default. Reading
    // identities, organizations or roles clears bit 1, 2 or 3. Bit 0 (user) is never cleared
    // because user has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null user, or a null result from any list adapter below, throws Moshi's
        // JsonDataException naming the property and the reader path.
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        1 -> {
          identities = listOfIdentityAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("identities", "identities", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          organizations = listOfOrganizationAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("organizations", "organizations", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          roles = listOfRoleConfigurationAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("roles", "roles", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are skipped, so unknown keys of any type leave the
          // reader positioned at the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1–3 cleared, so this branch runs only when all three lists were
    // read and the casts below are non-null. If only identities was read, the mask is 0xfffffffd
    // and the else branch runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserWithRolesWrapper(
          user = user ?: throw Util.missingProperty("user", "user", reader),
          identities = identities as List<Identity>,
          organizations = organizations as List<Organization>,
          roles = roles as List<RoleConfiguration>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UserWithRolesWrapper::class.java.getDeclaredConstructor(User::class.java,
              List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In that 0xfffffffd case, organizations and roles arrive here as null, and their set bits
      // make the constructor use emptyList() for them. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          user ?: throw Util.missingProperty("user", "user", reader),
          identities,
          organizations,
          roles,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserWithRolesWrapper?) {
    // A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written in this fixed order, even when a list is empty.
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("identities")
    listOfIdentityAtNullAsEmptyListAdapter.toJson(writer, value_.identities)
    writer.name("organizations")
    listOfOrganizationAtNullAsEmptyListAdapter.toJson(writer, value_.organizations)
    writer.name("roles")
    listOfRoleConfigurationAtNullAsEmptyListAdapter.toJson(writer, value_.roles)
    writer.endObject()
  }
}
