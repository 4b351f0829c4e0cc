/*
 * Converts a JSON object with the keys users, identities, organizations and roles to and from
 * UsersWithRolesWrapper. Each list goes through its own Moshi list adapter carrying the
 * NullAsEmptyList qualifier, and these adapters are built once in the constructor. fromJson
 * accepts the keys in any order and clears one mask bit for each key it reads. When all four keys
 * were read it builds the object directly; otherwise it uses the default-argument constructor,
 * which it finds by reflection and caches. toJson always writes all four keys.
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

internal class UsersWithRolesWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersWithRolesWrapper>() {
    /**
     * The position of each name is both the index that selectName returns and the mask bit that
     * fromJson clears, so users is 0 and roles is 3. Reordering the names would break that match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("users", "identities", "organizations", "roles")

    private val listOfUserAtNullAsEmptyListAdapter: JsonAdapter<List<User>> = moshi
        .adapter<List<User>>(
            Types.newParameterizedType(List::class.java, User::class.java),
            setOf(NullAsEmptyList()), "users"
        )

    private val listOfIdentityAtNullAsEmptyListAdapter: JsonAdapter<List<Identity>> = moshi
        .adapter<List<Identity>>(
            Types.newParameterizedType(List::class.java, Identity::class.java),
            setOf(NullAsEmptyList()), "identities"
        )

    private val listOfOrganizationAtNullAsEmptyListAdapter: JsonAdapter<List<Organization>> = moshi
        .adapter<List<Organization>>(
            Types.newParameterizedType(List::class.java, Organization::class.java),
            setOf(NullAsEmptyList()), "organizations"
        )

    private val listOfRoleConfigurationAtNullAsEmptyListAdapter:
        JsonAdapter<List<RoleConfiguration>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RoleConfiguration::class.java),
            setOf(NullAsEmptyList()),
            "roles"
        )

    override fun toString(): String {
        // Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name
        // and 1 for the closing parenthesis.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("UsersWithRolesWrapper").append(')')
        return sb.toString()
    }

    @Volatile
    private var constructorRef: Constructor<UsersWithRolesWrapper>? = null

    override fun fromJson(
        reader: JsonReader
    ): UsersWithRolesWrapper? {
        var result: UsersWithRolesWrapper? = null

        var users: List<User>? = null

        var identities: List<Identity>? = null

        var organizations: List<Organization>? = null

        var roles: List<RoleConfiguration>? = null

        // Each bit cleared marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null that this adapter still returns as null is rejected. A
                    // repeated key simply overwrites the earlier value.
                    users = listOfUserAtNullAsEmptyListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("users", "users", reader)
                    // Clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe. The branches below
                    // clear bits 1 to 3 the same way.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    identities = listOfIdentityAtNullAsEmptyListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identities", "identities", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    organizations = listOfOrganizationAtNullAsEmptyListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("organizations", "organizations", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    roles = listOfRoleConfigurationAtNullAsEmptyListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roles", "roles", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when bits 0 to 3 are all cleared, meaning every key was
        // read, which is what lets the !! assertions hold. For example, JSON with only users and
        // roles leaves 0xfffffff6, so the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            result = UsersWithRolesWrapper(
                users = users!!,
                identities = identities!!,
                organizations = organizations!!,
                roles = roles!!
            )
        } else {
            // Some properties are missing, so use the synthetic defaults constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's default-argument constructor takes the four properties, then an int
                // whose set bits select parameters that take their defaults, then a marker.
                localConstructor = UsersWithRolesWrapper::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // With mask 0xfffffff6, identities and organizations take the constructor's default
            // values, and the nulls passed for them are not used.
            result = localConstructor.newInstance(
                users, identities, organizations, roles, mask0, null
            )
        }

        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UsersWithRolesWrapper?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All four keys are written every time, in the same order as options, even when a list is
        // empty.
        writer.beginObject()
        writer.name("users")
        listOfUserAtNullAsEmptyListAdapter.toJson(writer, value_.users)
        writer.name("identities")
        listOfIdentityAtNullAsEmptyListAdapter.toJson(writer, value_.identities)
        writer.name("organizations")
        listOfOrganizationAtNullAsEmptyListAdapter.toJson(writer, value_.organizations)
        writer.name("roles")
        listOfRoleConfigurationAtNullAsEmptyListAdapter.toJson(writer, value_.roles)
        writer.endObject()
    }
}
