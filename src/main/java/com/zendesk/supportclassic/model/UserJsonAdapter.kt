/*
 * Converts between JSON objects and `User` instances with Moshi by handing each property to a
 * delegate adapter obtained once from the supplied `Moshi`. `fromJson` matches keys against a
 * fixed option table, keeps every field in a local nullable variable, and rejects an explicit null
 * or a missing key for properties that cannot be null. `tags` is the only property whose absence
 * is recorded in a bitmask. When that key is missing, the object is built through Kotlin's
 * synthetic defaults constructor, found by reflection and cached, so the class's own default
 * applies. `toJson` writes all 24 keys in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

public class UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User>() {
    /**
     * The position of each key here is the index `selectName` returns in `fromJson`, so reordering
     * or inserting a name shifts every branch of the `when` there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "name",
            "phone", "external_id", "created_at", "updated_at", "iana_time_zone", "locale",
            "organization_id", "role", "role_type", "tags", "alias", "last_login_at", "signature",
            "details", "notes", "only_private_comments", "photo", "ticket_restriction",
            "custom_role_id", "user_fields", "shared_phone_number")

    /**
     * The third argument is only a field name used in error messages. Each adapter serves every
     * property of its type, so `nullableStringAdapter` covers email, phone, externalId, alias,
     * signature, details and notes.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "createdAt")

    private val timeZoneAdapter: JsonAdapter<TimeZone> = moshi.adapter(TimeZone::class.java,
            emptySet(), "timeZone")

    private val localeAdapter: JsonAdapter<Locale> = moshi.adapter(Locale::class.java, emptySet(),
            "locale")

    /**
     * `javaObjectType` requests boxed `Long`, so JSON null is accepted, whereas `longAdapter`
     * above uses the primitive type. This one adapter serves both organizationId and customRoleId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "organizationId")

    private val roleAdapter: JsonAdapter<Role> = moshi.adapter(Role::class.java, emptySet(), "role")

    private val nullableRoleTypeAdapter: JsonAdapter<RoleType?> =
            moshi.adapter(RoleType::class.java, emptySet(), "roleType")

    /**
     * The `NullAsEmptyList` qualifier selects whichever adapter is registered for that annotation.
     * The plain `List<String>` adapter is not used.
     */
    private val listOfStringAtNullAsEmptyListAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            setOf(NullAsEmptyList()), "tags")

    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
            emptySet(), "lastLoginAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "onlyPrivateComments")

    private val nullableAttachmentAdapter: JsonAdapter<Attachment?> =
            moshi.adapter(Attachment::class.java, emptySet(), "photo")

    private val nullableTicketRestrictionAdapter: JsonAdapter<TicketRestriction?> =
            moshi.adapter(TicketRestriction::class.java, emptySet(), "ticketRestriction")

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "userFields")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sharedPhoneNumber")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The capacity 26 equals the length of the finished text "GeneratedJsonAdapter(User)".
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    public override fun fromJson(reader: JsonReader): User {
        // Every local starts as null, which marks "not seen yet". If a key appears twice, the
        // later value overwrites the earlier one.
        var id: Long? = null
        var email: String? = null
        var name: String? = null
        var phone: String? = null
        var externalId: String? = null
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var timeZone: TimeZone? = null
        var locale: Locale? = null
        var organizationId: Long? = null
        var role: Role? = null
        var roleType: RoleType? = null
        var tags: List<String>? = null
        var alias: String? = null
        var lastLoginAt: Instant? = null
        var signature: String? = null
        var details: String? = null
        var notes: String? = null
        var onlyPrivateComments: Boolean? = null
        var photo: Attachment? = null
        var ticketRestriction: TicketRestriction? = null
        var customRoleId: Long? = null
        var userFields: Map<String, Any?>? = null
        var sharedPhoneNumber: Boolean? = null
        // Each set bit means "use the constructor default for this parameter". Starting at -1 sets
        // all bits, and only the bit for `tags` is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null becomes `unexpectedNull`, which names both
                    // the Kotlin property and the JSON key. An absent key is caught later as
                    // `missingProperty`.
                    id = longAdapter.fromJson(reader) ?: throw
                            unexpectedNull("id", "id", reader)
                }
                // Nullable properties take JSON null as-is, with no check.
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                }
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> externalId = nullableStringAdapter.fromJson(reader)
                5 -> {
                    createdAt = instantAdapter.fromJson(reader) ?: throw
                            unexpectedNull("createdAt", "created_at", reader)
                }
                6 -> {
                    updatedAt = instantAdapter.fromJson(reader) ?: throw
                            unexpectedNull("updatedAt", "updated_at", reader)
                }
                7 -> {
                    timeZone = timeZoneAdapter.fromJson(reader) ?: throw
                            unexpectedNull("timeZone", "iana_time_zone", reader)
                }
                8 -> {
                    locale = localeAdapter.fromJson(reader) ?: throw
                            unexpectedNull("locale", "locale", reader)
                }
                9 -> organizationId = nullableLongAdapter.fromJson(reader)
                10 -> {
                    role = roleAdapter.fromJson(reader) ?: throw
                            unexpectedNull("role", "role", reader)
                }
                11 -> roleType = nullableRoleTypeAdapter.fromJson(reader)
                12 -> {
                    // Any null left after the qualified adapter runs is rejected here, like the
                    // other non-null properties.
                    tags = listOfStringAtNullAsEmptyListAdapter.fromJson(reader) ?: throw
                            unexpectedNull("tags", "tags", reader)
                    // `0xffffefff` clears bit 12 (0x1000), and `tags` is the 13th constructor
                    // parameter (index 12). For example, -1 and 0xffffefff gives 0xffffefff, which
                    // marks that `tags` was supplied.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> alias = nullableStringAdapter.fromJson(reader)
                14 -> lastLoginAt = nullableInstantAdapter.fromJson(reader)
                15 -> signature = nullableStringAdapter.fromJson(reader)
                16 -> details = nullableStringAdapter.fromJson(reader)
                17 -> notes = nullableStringAdapter.fromJson(reader)
                18 -> {
                    onlyPrivateComments = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull("onlyPrivateComments", "only_private_comments", reader)
                }
                19 -> photo = nullableAttachmentAdapter.fromJson(reader)
                20 -> ticketRestriction = nullableTicketRestrictionAdapter.fromJson(reader)
                21 -> customRoleId = nullableLongAdapter.fromJson(reader)
                22 -> {
                    userFields = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
                            unexpectedNull("userFields", "user_fields", reader)
                }
                23 -> sharedPhoneNumber = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // `endObject` runs before any `missingProperty` check, so a missing-key error is reported
        // after the whole object has been consumed.
        reader.endObject()
        // This holds only when key 12 was read. Then every argument is known and the ordinary
        // constructor is called directly; otherwise the defaults constructor is needed so `User`
        // can fill in `tags` itself.
        if (mask0 == 0xffffefff.toInt()) {
            // The cast on `tags` cannot fail on null here, because bit 12 is cleared only after a
            // non-null list has been assigned.
            @Suppress("UNCHECKED_CAST")
            return User(
                id = id ?: throw missingProperty("id", "id", reader),
                email = email,
                name = name ?: throw missingProperty("name", "name", reader),
                phone = phone,
                externalId = externalId,
                createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
                timeZone = timeZone ?: throw missingProperty("timeZone", "iana_time_zone", reader),
                locale = locale ?: throw missingProperty("locale", "locale", reader),
                organizationId = organizationId,
                role = role ?: throw missingProperty("role", "role", reader),
                roleType = roleType,
                tags = tags as List<kotlin.String>,
                alias = alias,
                lastLoginAt = lastLoginAt,
                signature = signature,
                details = details,
                notes = notes,
                onlyPrivateComments = onlyPrivateComments ?: throw missingProperty(
                    "onlyPrivateComments", "only_private_comments", reader
                ),
                photo = photo,
                ticketRestriction = ticketRestriction,
                customRoleId = customRoleId,
                userFields = userFields ?: throw missingProperty("userFields", "user_fields",
                    reader),
                sharedPhoneNumber = sharedPhoneNumber
            )
        } else {
            // The parameter list is the 24 property types in declaration order, followed by the
            // `Int` mask and Moshi's marker for Kotlin's `DefaultConstructorMarker`. Primitive
            // `long` and `boolean` must match `id` and `onlyPrivateComments` exactly, or the
            // lookup fails.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = this.constructorRef ?:
                    User::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Instant::class.java, Instant::class.java, TimeZone::class.java, Locale::class.java,
                    Long::class.javaObjectType, Role::class.java, RoleType::class.java,
                    List::class.java, String::class.java, Instant::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Attachment::class.java, TicketRestriction::class.java, Long::class.javaObjectType,
                    Map::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Two threads that both find the cache empty each perform the lookup, and each
                    // stores a constructor for the same signature.
                    this.constructorRef = it
                }
            // The non-null checks still apply in this branch. Only `tags` may be passed as null,
            // because its set bit in `mask0` tells the constructor to ignore that argument and use
            // the default.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                email,
                name ?: throw missingProperty("name", "name", reader),
                phone,
                externalId,
                createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                updatedAt ?: throw missingProperty("updatedAt", "updated_at", reader),
                timeZone ?: throw missingProperty("timeZone", "iana_time_zone", reader),
                locale ?: throw missingProperty("locale", "locale", reader),
                organizationId,
                role ?: throw missingProperty("role", "role", reader),
                roleType,
                tags,
                alias,
                lastLoginAt,
                signature,
                details,
                notes,
                onlyPrivateComments ?: throw missingProperty("onlyPrivateComments",
                        "only_private_comments", reader),
                photo,
                ticketRestriction,
                customRoleId,
                userFields ?: throw missingProperty("userFields", "user_fields", reader),
                sharedPhoneNumber,
                mask0,
                null,
            )
        }
    }

    /**
     * A null `User` is refused instead of being written as JSON null, so callers must wrap this
     * adapter with `nullSafe()` to accept nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same key order as `options`. For null nullable
        // properties, whether the key appears depends on the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("created_at")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        instantAdapter.toJson(writer, value_.updatedAt)
        writer.name("iana_time_zone")
        timeZoneAdapter.toJson(writer, value_.timeZone)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("organization_id")
        nullableLongAdapter.toJson(writer, value_.organizationId)
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("role_type")
        nullableRoleTypeAdapter.toJson(writer, value_.roleType)
        writer.name("tags")
        // Written through the same qualified adapter that reads `tags`, so whatever that adapter
        // does with lists applies in both directions.
        listOfStringAtNullAsEmptyListAdapter.toJson(writer, value_.tags)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("last_login_at")
        nullableInstantAdapter.toJson(writer, value_.lastLoginAt)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("only_private_comments")
        booleanAdapter.toJson(writer, value_.onlyPrivateComments)
        writer.name("photo")
        nullableAttachmentAdapter.toJson(writer, value_.photo)
        writer.name("ticket_restriction")
        nullableTicketRestrictionAdapter.toJson(writer, value_.ticketRestriction)
        writer.name("custom_role_id")
        nullableLongAdapter.toJson(writer, value_.customRoleId)
        writer.name("user_fields")
        // `userFields` is never null at this point, because `fromJson` rejects both a missing and
        // a null `user_fields`.
        mapOfStringNullableAnyAdapter.toJson(writer, value_.userFields)
        writer.name("shared_phone_number")
        nullableBooleanAdapter.toJson(writer, value_.sharedPhoneNumber)
        writer.endObject()
    }
}
