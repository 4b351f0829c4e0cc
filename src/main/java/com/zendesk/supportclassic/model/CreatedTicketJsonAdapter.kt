/*
 * Converts the JSON form of a created ticket to and from CreatedTicket with Moshi, matching
 * snake_case keys such as created_at and requester_id to the model's properties. Property
 * initializers resolve one delegate adapter per value type up front. fromJson streams the object,
 * maps each key to an index through the options table and keeps each value in a local until the
 * object ends. Five list properties record their presence in a bitmask: when all five are seen the
 * primary constructor is called directly, otherwise the Kotlin default-argument constructor is
 * found by reflection, cached and given the mask. toJson writes all 24 keys back in the same fixed
 * order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Every nested adapter is requested from moshi in the property initializers below, so a type Moshi
 * cannot adapt makes building this adapter fail rather than a later parse.
 */
class CreatedTicketJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatedTicket>() {
    /**
     * A key's position here is the index selectName returns, which the when branches in fromJson
     * match on; for the list keys it is also the mask1 bit cleared (collaborator_ids at index 14
     * clears 0x4000). Inserting or reordering names means renumbering both the branches and the
     * bits.
     */
    private val options = JsonReader.Options.of(
        "subject",
        "id",
        "created_at",
        "status",
        "custom_status_id",
        "via",
        "requester_id",
        "description",
        "type",
        "priority",
        "updated_at",
        "submitter_id",
        "assignee_id",
        "group_id",
        "collaborator_ids",
        "follower_ids",
        "problem_id",
        "due_at",
        "tags",
        "custom_fields",
        "brand_id",
        "ticket_form_id",
        "allow_channelback",
        "email_cc_ids"
    )

    /**
     * Shared by subject and description; the last argument only names the property in Moshi's
     * error messages, as it does for every adapter below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subject"
    )

    /**
     * Looked up with the primitive long type and shared by the two required ids, id and
     * requester_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(
        Instant::class.java,
        emptySet(),
        "createdAt"
    )

    private val ticketStatusCategoryAdapter: JsonAdapter<TicketStatusCategory> =
        moshi.adapter(
            TicketStatusCategory::class.java,
            emptySet(),
            "statusCategory"
        )

    /**
     * Boxed Long so a JSON null can come back as null; one instance serves every optional id:
     * custom_status_id, submitter_id, assignee_id, group_id, problem_id, brand_id and
     * ticket_form_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "customStatusId"
    )

    private val viaAdapter: JsonAdapter<Via> = moshi.adapter(
        Via::class.java,
        emptySet(),
        "via"
    )

    private val nullableTicketTypeAdapter: JsonAdapter<TicketType?> = moshi.adapter(
        TicketType::class.java,
        emptySet(),
        "type"
    )

    private val nullableTicketPriorityAdapter: JsonAdapter<TicketPriority?> = moshi.adapter(
        TicketPriority::class.java,
        emptySet(),
        "priority"
    )

    /**
     * Requested with the NullAsEmptyList qualifier, so Moshi supplies whatever adapter is
     * registered for that annotation; one instance serves collaborator_ids, follower_ids and
     * email_cc_ids.
     */
    private val listOfLongAtNullAsEmptyListAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        setOf(NullAsEmptyList()),
        "collaboratorIds"
    )

    /**
     * Separate from instantAdapter, which serves the required created_at and updated_at; only
     * due_at may be null.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(
        Instant::class.java,
        emptySet(),
        "dueAt"
    )

    private val listOfStringAtNullAsEmptyListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            setOf(NullAsEmptyList()),
            "tags"
        )

    private val listOfTicketCustomFieldAtNullAsEmptyListAdapter: JsonAdapter<List<TicketCustomField>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TicketCustomField::class.java),
            setOf(NullAsEmptyList()),
            "customFields"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "allowChannelBack"
    )

    @Volatile
    private var constructorRef: Constructor<CreatedTicket>? = null

    override fun fromJson(reader: JsonReader): CreatedTicket {
        reader.beginObject()
        // Every local starts null so that, after the loop, a key that never appeared can be told
        // apart from one that did; required values are checked only once the whole object is read.
        var subject: String? = null
        var id: Long? = null
        var createdAt: Instant? = null
        var statusCategory: TicketStatusCategory? = null
        var customStatusId: Long? = null
        var via: Via? = null
        var requesterId: Long? = null
        var description: String? = null
        var type: TicketType? = null
        var priority: TicketPriority? = null
        var updatedAt: Instant? = null
        var submitterId: Long? = null
        var assigneeId: Long? = null
        var groupId: Long? = null
        var collaboratorIds: List<Long>? = null
        var followerIds: List<Long>? = null
        var problemId: Long? = null
        var dueAt: Instant? = null
        var tags: List<String>? = null
        var customFields: List<TicketCustomField>? = null
        var brandId: Long? = null
        var ticketFormId: Long? = null
        var allowChannelBack: Boolean? = null
        var emailCcIds: List<Long>? = null

        // One bit per option index, all set at first; a bit still set when the synthetic
        // constructor runs tells it to use that parameter's default. Only the five list branches
        // clear bits, so a body missing only tags leaves bit 18 set and mask1 ends at 0xff773fff
        // instead of 0xff733fff.
        var mask1: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null and an absent key both leave subject null, which the constructor
                // receives as is.
                0 -> subject = nullableStringAdapter.fromJson(reader)

                // A present key whose adapter yields null fails at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key; an absent key is caught later
                // by missingProperty.
                1 -> id = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                ))

                2 -> createdAt = (instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader
                ))

                // The JSON key is status while the Kotlin property is statusCategory, and both
                // names appear in the error.
                3 -> statusCategory = (ticketStatusCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "statusCategory",
                        "status",
                        reader
                    ))

                4 -> customStatusId = nullableLongAdapter.fromJson(reader)

                5 -> via = (viaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "via",
                    "via",
                    reader
                ))

                6 -> requesterId = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requesterId",
                    "requester_id",
                    reader
                ))

                7 -> description = nullableStringAdapter.fromJson(reader)

                8 -> type = nullableTicketTypeAdapter.fromJson(reader)

                9 -> priority = nullableTicketPriorityAdapter.fromJson(reader)

                10 -> updatedAt = (instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedAt",
                    "updated_at",
                    reader
                ))

                11 -> submitterId = nullableLongAdapter.fromJson(reader)

                12 -> assigneeId = nullableLongAdapter.fromJson(reader)

                13 -> groupId = nullableLongAdapter.fromJson(reader)

                14 -> {
                    collaboratorIds =
                        (listOfLongAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "collaboratorIds",
                            "collaborator_ids",
                            reader
                        ))
                    // Clearing bit 14 records that collaboratorIds was supplied, so the synthetic
                    // constructor must keep this value and not substitute a default.
                    mask1 = mask1 and 0x4000.inv()
                }

                15 -> {
                    followerIds =
                        (listOfLongAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "followerIds",
                            "follower_ids",
                            reader
                        ))
                    // Bit 15 matches option index 15, follower_ids.
                    mask1 = mask1 and 0x8000.inv()
                }

                16 -> problemId = nullableLongAdapter.fromJson(reader)

                17 -> dueAt = nullableInstantAdapter.fromJson(reader)

                18 -> {
                    tags = (listOfStringAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tags",
                        "tags",
                        reader
                    ))
                    // Bit 18 matches option index 18, tags; bit 19 below does the same for
                    // custom_fields.
                    mask1 = mask1 and 0x40000.inv()
                }

                19 -> {
                    customFields =
                        (listOfTicketCustomFieldAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customFields",
                            "custom_fields",
                            reader
                        ))
                    mask1 = mask1 and 0x80000.inv()
                }

                20 -> brandId = nullableLongAdapter.fromJson(reader)

                21 -> ticketFormId = nullableLongAdapter.fromJson(reader)

                // Required primitive boolean: a null value fails here and an absent key fails at
                // construction.
                22 -> allowChannelBack = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "allowChannelBack",
                    "allow_channelback",
                    reader
                ))

                23 -> {
                    emailCcIds =
                        (listOfLongAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emailCcIds",
                            "email_cc_ids",
                            reader
                        ))
                    // Bit 23 matches email_cc_ids, the last option.
                    mask1 = mask1 and 0x800000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object before any constructor
        // runs, so a missingProperty error reports the position after the object.
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask1 == 0xff733fff.toInt()) {
            // The casts of the list locals succeed because the mask comparison proves all five
            // were assigned non-null values.
            return CreatedTicket(
                subject = subject,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty(
                    "createdAt",
                    "created_at",
                    reader
                ),
                statusCategory = statusCategory ?: throw Util.missingProperty(
                    "statusCategory",
                    "status",
                    reader
                ),
                customStatusId = customStatusId,
                via = via ?: throw Util.missingProperty("via", "via", reader),
                requesterId = requesterId ?: throw Util.missingProperty(
                    "requesterId",
                    "requester_id",
                    reader
                ),
                description = description,
                type = type,
                priority = priority,
                updatedAt = updatedAt ?: throw Util.missingProperty(
                    "updatedAt",
                    "updated_at",
                    reader
                ),
                submitterId = submitterId,
                assigneeId = assigneeId,
                groupId = groupId,
                collaboratorIds = collaboratorIds as kotlin.collections.List<kotlin.Long>,
                followerIds = followerIds as kotlin.collections.List<kotlin.Long>,
                problemId = problemId,
                dueAt = dueAt,
                tags = tags as kotlin.collections.List<kotlin.String>,
                customFields = customFields as kotlin.collections.List<com.zendesk.supportclassic.model.TicketCustomField>,
                brandId = brandId,
                ticketFormId = ticketFormId,
                allowChannelBack = allowChannelBack
                    ?: throw Util.missingProperty("allowChannelBack", "allow_channelback", reader),
                emailCcIds = emailCcIds as kotlin.collections.List<kotlin.Long>
            )
        } else {
            // The parameter types must match CreatedTicket's primary constructor in order, using
            // primitive long and boolean for the non-null id, requester_id and allow_channelback,
            // followed by the Int mask and the marker type Kotlin appends to its default-argument
            // constructor.
            val localConstructor: Constructor<CreatedTicket> =
                this.constructorRef ?: CreatedTicket::class.java.getDeclaredConstructor(
                    *arrayOf(
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        Instant::class.java,
                        TicketStatusCategory::class.java,
                        java.lang.Long::class.java,
                        Via::class.java,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        TicketType::class.java,
                        TicketPriority::class.java,
                        Instant::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        List::class.java,
                        List::class.java,
                        java.lang.Long::class.java,
                        Instant::class.java,
                        List::class.java,
                        List::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        java.lang.Boolean.TYPE,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                ).also { constructorRef = it }
            // List locals that were never set are passed as null, and their still-set mask bits
            // make the constructor use their defaults instead; required values are still checked
            // here, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                subject,
                id ?: throw Util.missingProperty("id", "id", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                statusCategory ?: throw Util.missingProperty("statusCategory", "status", reader),
                customStatusId,
                via ?: throw Util.missingProperty("via", "via", reader),
                requesterId ?: throw Util.missingProperty("requesterId", "requester_id", reader),
                description,
                type,
                priority,
                updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                submitterId,
                assigneeId,
                groupId,
                collaboratorIds,
                followerIds,
                problemId,
                dueAt,
                tags,
                customFields,
                brandId,
                ticketFormId,
                allowChannelBack
                    ?: throw Util.missingProperty("allowChannelBack", "allow_channelback", reader),
                emailCcIds,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key in the options order; whether keys with null values
     * such as subject or due_at appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreatedTicket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("created_at")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.name("status")
        ticketStatusCategoryAdapter.toJson(writer, value_.statusCategory)
        writer.name("custom_status_id")
        nullableLongAdapter.toJson(writer, value_.customStatusId)
        writer.name("via")
        viaAdapter.toJson(writer, value_.via)
        writer.name("requester_id")
        longAdapter.toJson(writer, value_.requesterId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullableTicketTypeAdapter.toJson(writer, value_.type)
        writer.name("priority")
        nullableTicketPriorityAdapter.toJson(writer, value_.priority)
        writer.name("updated_at")
        instantAdapter.toJson(writer, value_.updatedAt)
        writer.name("submitter_id")
        nullableLongAdapter.toJson(writer, value_.submitterId)
        writer.name("assignee_id")
        nullableLongAdapter.toJson(writer, value_.assigneeId)
        writer.name("group_id")
        nullableLongAdapter.toJson(writer, value_.groupId)
        writer.name("collaborator_ids")
        listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.collaboratorIds)
        writer.name("follower_ids")
        listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.followerIds)
        writer.name("problem_id")
        nullableLongAdapter.toJson(writer, value_.problemId)
        writer.name("due_at")
        nullableInstantAdapter.toJson(writer, value_.dueAt)
        writer.name("tags")
        listOfStringAtNullAsEmptyListAdapter.toJson(writer, value_.tags)
        writer.name("custom_fields")
        listOfTicketCustomFieldAtNullAsEmptyListAdapter.toJson(writer, value_.customFields)
        writer.name("brand_id")
        nullableLongAdapter.toJson(writer, value_.brandId)
        writer.name("ticket_form_id")
        nullableLongAdapter.toJson(writer, value_.ticketFormId)
        writer.name("allow_channelback")
        booleanAdapter.toJson(writer, value_.allowChannelBack)
        writer.name("email_cc_ids")
        listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.emailCcIds)
        writer.endObject()
    }

    override fun toString(): String {
        // The builder capacity 35 is exactly the length of the fixed label.
        return StringBuilder(35).append("GeneratedJsonAdapter(CreatedTicket)").toString()
    }
}
