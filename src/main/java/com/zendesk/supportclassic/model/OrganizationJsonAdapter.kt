/*
 * Converts between JSON objects and Organization for Moshi. fromJson matches each key against a
 * fixed name table and keeps the value in a local. For each defaulted property it reads, it clears
 * a bit in an int mask. It then calls the primary constructor, or, if any defaulted key was
 * absent, the default-argument constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes all eleven keys in the table's order, and every delegate adapter
 * is fetched from the Moshi instance once, at construction.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.jsonadapters.NullAsEmptyMap
import java.lang.reflect.Constructor

class OrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<Organization>() {

    /**
     * Shared by domain_names and tags, which are both List<String> under the NullAsEmptyList
     * qualifier, so Moshi resolves it only once.
     */
    private val listOfStringAtNullAsEmptyListAnnotationImplAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        setOf(NullAsEmptyList()),
        "domainNames"
    )

    /**
     * Values are typed Any, so reading and writing map values is left to whatever adapter Moshi
     * supplies for Object under the NullAsEmptyMap qualifier.
     */
    private val mapOfStringAnyAtNullAsEmptyMapAnnotationImplAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            setOf(NullAsEmptyMap()),
            "organizationFields"
        )

    /**
     * Reads one JSON object whose keys may come in any order; a repeated key overwrites the
     * earlier value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): Organization {
        reader.beginObject()
        // Every bit starts set, which means use the default; bit n stands for constructor
        // parameter n, so reading domainNames (parameter 5), tags (9) or organizationFields (10)
        // clears bit 5, 9 or 10.
        var mask0 = -1
        var id: Long? = null
        var name: String? = null
        var sharedTickets: Boolean? = null
        var sharedComments: Boolean? = null
        var externalId: String? = null
        var domainNames: List<String>? = null
        var details: String? = null
        var notes: String? = null
        var groupId: Long? = null
        var tags: List<String>? = null
        var organizationFields: Map<String, Any?>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not there, so
            // these branch numbers must follow the order of options.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required non-null property fails here at once with
                    // unexpectedNull, while an absent key only fails after the loop with
                    // missingProperty.
                    id = LONG_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    name = STRING_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }

                2 -> {
                    sharedTickets =
                        BOOLEAN_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sharedTickets",
                            "shared_tickets",
                            reader
                        )
                }

                3 -> {
                    sharedComments =
                        BOOLEAN_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sharedComments",
                            "shared_comments",
                            reader
                        )
                }

                // Nullable properties take a JSON null as it is and leave no mark in the mask,
                // since they have no defaults.
                4 -> {
                    externalId = NULLABLE_STRING_ADAPTER.fromJson(reader)
                }

                5 -> {
                    domainNames =
                        listOfStringAtNullAsEmptyListAnnotationImplAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "domainNames",
                                "domain_names",
                                reader
                            )

                    // 0xffffffdf has every bit set except 0x20, so this clears bit 5, and only
                    // after a non-null list was read.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    details = NULLABLE_STRING_ADAPTER.fromJson(reader)
                }

                7 -> {
                    notes = NULLABLE_STRING_ADAPTER.fromJson(reader)
                }

                8 -> {
                    groupId = NULLABLE_LONG_ADAPTER.fromJson(reader)
                }

                9 -> {
                    tags = listOfStringAtNullAsEmptyListAnnotationImplAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)

                    // Clears bit 9 (value 512) for tags, the tenth constructor parameter.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    organizationFields =
                        mapOfStringAnyAtNullAsEmptyMapAnnotationImplAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "organizationFields",
                                "organization_fields",
                                reader
                            )

                    // Clears bit 10 (value 1024) for organizationFields; once all three are read,
                    // mask0 is -1 - 32 - 512 - 1024 = -1569.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                -1 -> {
                    // Consumes the unmatched name and then its whole value, nested content
                    // included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with defaults (domainNames, tags, organizationFields) were present
        if (mask0 == -1569) {
            return Organization(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                sharedTickets = sharedTickets ?: throw Util.missingProperty(
                    "sharedTickets",
                    "shared_tickets",
                    reader
                ),
                sharedComments = sharedComments ?: throw Util.missingProperty(
                    "sharedComments",
                    "shared_comments",
                    reader
                ),
                externalId = externalId,
                domainNames = domainNames as List<String>,
                details = details,
                notes = notes,
                groupId = groupId,
                tags = tags as List<String>,
                organizationFields = organizationFields as Map<String, Any?>,
            )
        } else {
            // Reached when at least one defaulted key was absent; those locals are still null, and
            // the constructor uses the defaults for the parameters whose bits are still set in
            // mask0.
            val localConstructor = this.constructorRef
            return when (localConstructor) {
                null -> {
                    // Looks up Kotlin's default-argument constructor, which takes the eleven
                    // property types, then an Int mask and the marker type; the nullable groupId
                    // needs Long::class.javaObjectType, while id uses the primitive.
                    val constructorRef =
                        Organization::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            Long::class.javaObjectType,
                            List::class.java,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )

                    // Caching skips the reflective lookup on later calls; two threads may both
                    // look it up before either stores it, and the later store only replaces an
                    // equivalent constructor.
                    this.constructorRef = constructorRef
                    constructorRef
                }

                else -> localConstructor
            }.newInstance(
                id
                    ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader
                    ),
                name
                    ?: throw Util.missingProperty(
                        "name",
                        "name",
                        reader
                    ),
                sharedTickets
                    ?: throw Util.missingProperty(
                        "sharedTickets",
                        "shared_tickets",
                        reader
                    ),
                sharedComments
                    ?: throw Util.missingProperty(
                        "sharedComments",
                        "shared_comments",
                        reader
                    ),
                externalId,
                domainNames,
                details,
                notes,
                groupId,
                tags,
                organizationFields,
                mask0,
                null,
            )
        }
    }

    /**
     * Always names all eleven keys, in the same order as options, and rejects a null Organization
     * instead of writing it.
     */
    override fun toJson(writer: JsonWriter, value_: Organization?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        LONG_ADAPTER.toJson(writer, value_.id)
        writer.name("name")
        STRING_ADAPTER.toJson(writer, value_.name)
        writer.name("shared_tickets")
        BOOLEAN_ADAPTER.toJson(writer, value_.sharedTickets)
        writer.name("shared_comments")
        BOOLEAN_ADAPTER.toJson(writer, value_.sharedComments)
        writer.name("external_id")
        NULLABLE_STRING_ADAPTER.toJson(writer, value_.externalId)
        writer.name("domain_names")
        listOfStringAtNullAsEmptyListAnnotationImplAdapter.toJson(writer, value_.domainNames)
        writer.name("details")
        NULLABLE_STRING_ADAPTER.toJson(writer, value_.details)
        writer.name("notes")
        NULLABLE_STRING_ADAPTER.toJson(writer, value_.notes)
        writer.name("group_id")
        NULLABLE_LONG_ADAPTER.toJson(writer, value_.groupId)
        writer.name("tags")
        listOfStringAtNullAsEmptyListAnnotationImplAdapter.toJson(writer, value_.tags)
        writer.name("organization_fields")
        mapOfStringAnyAtNullAsEmptyMapAnnotationImplAdapter.toJson(
            writer,
            value_.organizationFields
        )
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "Organization" + ")")
    }

    /**
     * The key order fixes the indices that selectName returns, so inserting or reordering a key
     * means renumbering the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "shared_tickets",
        "shared_comments",
        "external_id",
        "domain_names",
        "details",
        "notes",
        "group_id",
        "tags",
        "organization_fields"
    )
    /**
     * The last argument is the property name, which Moshi uses in its error messages; the
     * primitive type here serves the non-null id, while NULLABLE_LONG_ADAPTER asks for the boxed
     * type so it can return null.
     */
    private val LONG_ADAPTER: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val STRING_ADAPTER: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val BOOLEAN_ADAPTER: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sharedTickets")
    private val NULLABLE_STRING_ADAPTER: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")
    private val NULLABLE_LONG_ADAPTER: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "groupId")

    @Volatile
    private var constructorRef: Constructor<Organization>? = null
}
