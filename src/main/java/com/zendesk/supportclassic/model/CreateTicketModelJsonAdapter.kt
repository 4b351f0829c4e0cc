/*
 * Converts a CreateTicketModel to and from a JSON object whose snake_case keys name its
 * properties, using one Moshi adapter per property type. fromJson reads keys in any order into
 * locals and records in a bit mask which defaulted properties were present. It then either calls
 * the constructor directly or goes through the default-argument constructor via reflection. toJson
 * writes every property in a fixed key order. The key table, the when branches, the mask bits and
 * the constructor parameter order all have to stay aligned.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

class CreateTicketModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateTicketModel>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so the branch
     * numbers depend on this order. Note that the "status" key feeds the statusCategory property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "custom_status_id", "type", "subject", "description", "priority", "requester_id",
            "submitter_id", "assignee_id", "follower_ids", "email_ccs", "due_at", "tags",
            "custom_fields", "comment", "group_id", "brand_id", "ticket_form_id", "problem_id",
            "collaborators", "macro_ids")

    private val nullableTicketStatusCategoryAdapter: JsonAdapter<TicketStatusCategory?> =
            moshi.adapter(TicketStatusCategory::class.java, emptySet(), "statusCategory")

    /**
     * This one Long? adapter serves every Long? property (custom status, requester, submitter,
     * assignee, group, brand, ticket form and problem ids), not only customStatusId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "customStatusId")

    private val nullableTicketTypeAdapter: JsonAdapter<TicketType?> =
            moshi.adapter(TicketType::class.java, emptySet(), "type")

    /**
     * Shared by subject and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subject")

    private val nullableTicketPriorityAdapter: JsonAdapter<TicketPriority?> =
            moshi.adapter(TicketPriority::class.java, emptySet(), "priority")

    /**
     * Shared by followerIds and macroIds.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "followerIds")

    private val nullableListOfEmailCcChangeAdapter: JsonAdapter<List<EmailCcChange>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EmailCcChange::class.java), emptySet(), "emailCcs")

    private val nullableInstantAdapter: JsonAdapter<Instant?> =
            moshi.adapter(Instant::class.java, emptySet(), "dueAt")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    private val nullableListOfTicketCustomFieldAdapter: JsonAdapter<List<TicketCustomField>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TicketCustomField::class.java), emptySet(), "customFields")

    private val commentAdapter: JsonAdapter<Comment> =
            moshi.adapter(Comment::class.java, emptySet(), "comment")

    /**
     * The element type is Any, so collaborator entries keep whatever shape Moshi gives untyped
     * JSON values.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "collaborators")

    /**
     * The reflective constructor is looked up once and cached here for later fromJson calls.
     * Volatile makes a cached reference written by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CreateTicketModel>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CreateTicketModel").append(')') }

    /**
     * Throws if "comment" is absent or explicitly null. Any other property may be absent, in which
     * case it takes its Kotlin default, or null, in which case null is passed and the default is
     * not used.
     */
    override fun fromJson(reader: JsonReader): CreateTicketModel {
        // Starts as all 32 bits set; each defaulted property that is read clears its own bit (bit
        // n for option index n). A bit still set later tells the default-argument constructor to
        // use that parameter's default.
        var mask0 = -1
        var statusCategory: TicketStatusCategory? = null
        var customStatusId: Long? = null
        var type: TicketType? = null
        var subject: String? = null
        var description: String? = null
        var priority: TicketPriority? = null
        var requesterId: Long? = null
        var submitterId: Long? = null
        var assigneeId: Long? = null
        var followerIds: List<Long>? = null
        var emailCcs: List<EmailCcChange>? = null
        var dueAt: Instant? = null
        var tags: List<String>? = null
        var customFields: List<TicketCustomField>? = null
        var comment: Comment? = null
        var groupId: Long? = null
        var brandId: Long? = null
        var ticketFormId: Long? = null
        var problemId: Long? = null
        var collaborators: List<Any>? = null
        var macroIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With a repeated key, the later value overwrites the earlier one; its mask bit is
            // already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options, and their values of any nesting, are consumed so the
                    // object can still be finished.
                    reader.skipValue()
                }
                0 -> {
                    statusCategory = nullableTicketStatusCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customStatusId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = nullableTicketTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    priority = nullableTicketPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    requesterId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    submitterId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    assigneeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    followerIds = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    emailCcs = nullableListOfEmailCcChangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    dueAt = nullableInstantAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    customFields = nullableListOfTicketCustomFieldAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                // There is no mask bit for comment because it has no default. Bit 0x4000 therefore
                // stays set, and this branch rejects an explicit JSON null at once.
                14 -> {
                    comment = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                            "comment", reader)
                }
                15 -> {
                    groupId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    brandId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    ticketFormId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    problemId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    collaborators = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    macroIds = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffe04000 has bits 21 to 31 and bit 14 set, which is exactly the value left after all
        // 20 defaulted keys were seen. For example, if only "tags" is missing, bit 0x1000 remains
        // set and mask0 is 0xffe05000, so the reflective path runs and tags gets its default.
        if (mask0 == 0xffe04000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateTicketModel(
                    statusCategory = statusCategory,
                    customStatusId = customStatusId,
                    type = type,
                    subject = subject,
                    description = description,
                    priority = priority,
                    requesterId = requesterId,
                    submitterId = submitterId,
                    assigneeId = assigneeId,
                    followerIds = followerIds,
                    emailCcs = emailCcs,
                    dueAt = dueAt,
                    tags = tags,
                    customFields = customFields,
                    comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                    groupId = groupId,
                    brandId = brandId,
                    ticketFormId = ticketFormId,
                    problemId = problemId,
                    collaborators = collaborators,
                    macroIds = macroIds
                )
        }
        // Reflection fallback to call the constructor with DefaultConstructorMarker arg
        val localConstructor: Constructor<CreateTicketModel> = this.constructorRef ?:
                CreateTicketModel::class.java.getDeclaredConstructor(
                TicketStatusCategory::class.java,
                Long::class.javaObjectType,
                TicketType::class.java,
                String::class.java,
                String::class.java,
                TicketPriority::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                List::class.java,
                List::class.java,
                Instant::class.java,
                List::class.java,
                List::class.java,
                Comment::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Two threads hitting this first may both do the lookup; either result is stored
                // and used.
                this.constructorRef = it
                }
        // The argument list must match the getDeclaredConstructor parameter types in count and
        // order. The trailing mask0 and null fill the Int and marker parameters. The comment check
        // must happen here too, because this path runs whenever any defaulted key was missing.
        return localConstructor.newInstance(
                statusCategory,
                customStatusId,
                type,
                subject,
                description,
                priority,
                requesterId,
                submitterId,
                assigneeId,
                followerIds,
                emailCcs,
                dueAt,
                tags,
                customFields,
                comment ?: throw Util.missingProperty("comment", "comment", reader),
                groupId,
                brandId,
                ticketFormId,
                problemId,
                collaborators,
                macroIds,
                mask0,
                null
        )
    }

    /**
     * Writes all 21 keys in the same order as options, handing null property values to their
     * adapters. Only the comment property has a non-null adapter.
     */
    override fun toJson(writer: JsonWriter, value: CreateTicketModel?) {
        if (value == null) {
            // A null model is rejected rather than written as JSON null; callers needing that must
            // use nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The model's statusCategory goes out under "status", mirroring option index 0 used when
        // reading.
        writer.name("status")
        nullableTicketStatusCategoryAdapter.toJson(writer, value.statusCategory)
        writer.name("custom_status_id")
        nullableLongAdapter.toJson(writer, value.customStatusId)
        writer.name("type")
        nullableTicketTypeAdapter.toJson(writer, value.type)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("priority")
        nullableTicketPriorityAdapter.toJson(writer, value.priority)
        writer.name("requester_id")
        nullableLongAdapter.toJson(writer, value.requesterId)
        writer.name("submitter_id")
        nullableLongAdapter.toJson(writer, value.submitterId)
        writer.name("assignee_id")
        nullableLongAdapter.toJson(writer, value.assigneeId)
        writer.name("follower_ids")
        nullableListOfLongAdapter.toJson(writer, value.followerIds)
        writer.name("email_ccs")
        nullableListOfEmailCcChangeAdapter.toJson(writer, value.emailCcs)
        writer.name("due_at")
        nullableInstantAdapter.toJson(writer, value.dueAt)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("custom_fields")
        nullableListOfTicketCustomFieldAdapter.toJson(writer, value.customFields)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("group_id")
        nullableLongAdapter.toJson(writer, value.groupId)
        writer.name("brand_id")
        nullableLongAdapter.toJson(writer, value.brandId)
        writer.name("ticket_form_id")
        nullableLongAdapter.toJson(writer, value.ticketFormId)
        writer.name("problem_id")
        nullableLongAdapter.toJson(writer, value.problemId)
        writer.name("collaborators")
        nullableListOfAnyAdapter.toJson(writer, value.collaborators)
        writer.name("macro_ids")
        nullableListOfLongAdapter.toJson(writer, value.macroIds)
        writer.endObject()
    }
}
