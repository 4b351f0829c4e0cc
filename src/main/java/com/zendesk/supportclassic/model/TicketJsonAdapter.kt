/*
 * Converts between a JSON object with snake_case keys and a Ticket, in both directions, using
 * Moshi. fromJson matches each key against the options table and passes the value to a child
 * adapter for its type. Those child adapters are built once in the constructor, and fromJson keeps
 * each result in a local; keys it does not know are skipped. A bit mask records which parameters
 * that have defaults were seen, and it decides whether Ticket is built by a direct call or through
 * Kotlin's defaults constructor, which is found by reflection and cached in constructorRef. toJson
 * writes every property back under the same keys, so the key strings in options and in toJson must
 * stay in step.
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
 * Generated JSON adapter for [Ticket].
 */
class TicketJsonAdapter(moshi: Moshi) : JsonAdapter<Ticket>() {

    /**
     * The index of each name here is its branch number in fromJson's when, and for parameters with
     * defaults it is also that parameter's bit in mask0, so entries cannot be reordered or
     * inserted without renumbering both. For example, "slas" is at index 10, its branch is 10 and
     * its bit is 0x400 (1 shl 10). Note that "status" feeds statusCategory and "collaborators"
     * feeds collaboratorEmails.
     */
    private val options = JsonReader.Options.of(
        "subject",
        "id",
        "external_id",
        "created_at",
        "status",
        "custom_status_id",
        "via",
        "recipient",
        "requester_id",
        "description",
        "slas",
        "type",
        "priority",
        "permissions",
        "updated_at",
        "submitter_id",
        "assignee_id",
        "group_id",
        "collaborator_ids",
        "collaborators",
        "follower_ids",
        "problem_id",
        "due_at",
        "tags",
        "custom_fields",
        "brand_id",
        "organization_id",
        "ticket_form_id",
        "allow_channelback",
        "incident_count",
        "email_cc_ids",
    )

    /**
     * Child adapters are looked up once per TicketJsonAdapter and reused for every ticket; the
     * last argument names the property in Moshi's error if no adapter is found. One adapter can
     * serve several properties of the same type: this one serves subject, external_id, recipient
     * and description.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "subject")
    /**
     * Used for id and requester_id, the only two long properties the constructor takes as
     * primitives; the optional ids go through nullableLongAdapter.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Shared by created_at and updated_at, both required, while due_at uses the nullable variant
     * below.
     */
    private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "createdAt")
    private val ticketStatusCategoryAdapter = moshi.adapter<TicketStatusCategory>(TicketStatusCategory::class.java, emptySet(), "statusCategory")
    /**
     * Shared by the eight optional id fields: custom_status_id, submitter_id, assignee_id,
     * group_id, problem_id, brand_id, organization_id and ticket_form_id.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "customStatusId")
    private val viaAdapter = moshi.adapter<Via>(Via::class.java, emptySet(), "via")
    private val slasAdapter = moshi.adapter<Slas>(Slas::class.java, emptySet(), "slas")
    private val nullableTicketTypeAdapter = moshi.adapter<TicketType?>(TicketType::class.java, emptySet(), "type")
    private val nullableTicketPriorityAdapter = moshi.adapter<TicketPriority?>(TicketPriority::class.java, emptySet(), "priority")
    private val ticketPermissionsAdapter = moshi.adapter<TicketPermissions>(TicketPermissions::class.java, emptySet(), "permissions")
    /**
     * Requested with the NullAsEmptyList qualifier, so Moshi returns whatever adapter is
     * registered for that annotation on List<Long>. It serves collaborator_ids, follower_ids and
     * email_cc_ids, and fromJson still rejects a null result from it.
     */
    private val listOfLongAtNullAsEmptyListAdapter = moshi.adapter<List<Long>>(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        setOf(NullAsEmptyList()),
        "collaboratorIds",
    )
    /**
     * Same qualifier on List<String>, shared by collaborators and tags.
     */
    private val listOfStringAtNullAsEmptyListAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        setOf(NullAsEmptyList()),
        "collaboratorEmails",
    )
    private val nullableInstantAdapter = moshi.adapter<Instant?>(Instant::class.java, emptySet(), "dueAt")
    private val listOfTicketCustomFieldAtNullAsEmptyListAdapter = moshi.adapter<List<TicketCustomField>>(
        Types.newParameterizedType(List::class.java, TicketCustomField::class.java),
        setOf(NullAsEmptyList()),
        "customFields",
    )
    /**
     * allow_channelback has no default, so it must be present, and it is checked with
     * missingProperty after the loop.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "allowChannelBack")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "incidentCount")

    @Volatile
    private var constructorRef: Constructor<Ticket>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Ticket)"

    /**
     * Reads one JSON object into a Ticket in a single pass. A required key present with JSON null
     * fails at once with unexpectedNull, while a required key that never appears fails after the
     * loop with missingProperty. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): Ticket {
        var subject: String? = null
        var id: Long? = null
        var externalId: String? = null
        var createdAt: Instant? = null
        var statusCategory: TicketStatusCategory? = null
        var customStatusId: Long? = null
        var via: Via? = null
        var recipient: String? = null
        var requesterId: Long? = null
        var description: String? = null
        var slas: Slas? = null
        var type: TicketType? = null
        var priority: TicketPriority? = null
        var permissions: TicketPermissions? = null
        var updatedAt: Instant? = null
        var submitterId: Long? = null
        var assigneeId: Long? = null
        var groupId: Long? = null
        var collaboratorIds: List<Long>? = null
        var collaboratorEmails: List<String>? = null
        var followerIds: List<Long>? = null
        var problemId: Long? = null
        var dueAt: Instant? = null
        var tags: List<String>? = null
        var customFields: List<TicketCustomField>? = null
        var brandId: Long? = null
        var organizationId: Long? = null
        var ticketFormId: Long? = null
        var allowChannelBack: Boolean? = null
        // Held as a non-null Int because the constructor takes a primitive; 0 is only a
        // placeholder, and bit 29 of mask0, not null, tells whether incident_count was read.
        var incidentCount: Int = 0
        var emailCcIds: List<Long>? = null
        // All 32 bits start set. Reading a parameter that has a default clears the bit at its
        // options index, and bits for other parameters are never touched. A bit still set at the
        // end means that parameter was absent and should take its default.
        var mask0 = -1
        // Fails if the next token does not start an object, so a JSON array or null here is an
        // error rather than an empty ticket.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 for a name not in the
            // table.
            when (reader.selectName(options)) {
                0 -> subject = nullableStringAdapter.fromJson(reader)
                1 -> {
                    id = longAdapter.fromJson(reader)
                    // id is required: a JSON null stops parsing here, with an error naming both
                    // the property and the JSON key.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> externalId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    createdAt = instantAdapter.fromJson(reader)
                    if (createdAt == null) throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
                4 -> {
                    statusCategory = ticketStatusCategoryAdapter.fromJson(reader)
                    if (statusCategory == null) throw Util.unexpectedNull("statusCategory", "status", reader)
                }
                5 -> customStatusId = nullableLongAdapter.fromJson(reader)
                6 -> {
                    via = viaAdapter.fromJson(reader)
                    if (via == null) throw Util.unexpectedNull("via", "via", reader)
                }
                7 -> recipient = nullableStringAdapter.fromJson(reader)
                8 -> {
                    requesterId = longAdapter.fromJson(reader)
                    if (requesterId == null) throw Util.unexpectedNull("requesterId", "requester_id", reader)
                }
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> {
                    slas = slasAdapter.fromJson(reader)
                    if (slas == null) throw Util.unexpectedNull("slas", "slas", reader)
                    // Clears bit 10, slas's options index, so the constructor will use the parsed
                    // value instead of its default.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> type = nullableTicketTypeAdapter.fromJson(reader)
                12 -> priority = nullableTicketPriorityAdapter.fromJson(reader)
                13 -> {
                    permissions = ticketPermissionsAdapter.fromJson(reader)
                    if (permissions == null) throw Util.unexpectedNull("permissions", "permissions", reader)
                }
                14 -> {
                    updatedAt = instantAdapter.fromJson(reader)
                    if (updatedAt == null) throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                }
                15 -> submitterId = nullableLongAdapter.fromJson(reader)
                16 -> assigneeId = nullableLongAdapter.fromJson(reader)
                17 -> groupId = nullableLongAdapter.fromJson(reader)
                18 -> {
                    collaboratorIds = listOfLongAtNullAsEmptyListAdapter.fromJson(reader)
                    if (collaboratorIds == null) throw Util.unexpectedNull("collaboratorIds", "collaborator_ids", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    collaboratorEmails = listOfStringAtNullAsEmptyListAdapter.fromJson(reader)
                    if (collaboratorEmails == null) throw Util.unexpectedNull("collaboratorEmails", "collaborators", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    followerIds = listOfLongAtNullAsEmptyListAdapter.fromJson(reader)
                    if (followerIds == null) throw Util.unexpectedNull("followerIds", "follower_ids", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> problemId = nullableLongAdapter.fromJson(reader)
                22 -> dueAt = nullableInstantAdapter.fromJson(reader)
                23 -> {
                    tags = listOfStringAtNullAsEmptyListAdapter.fromJson(reader)
                    if (tags == null) throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    customFields = listOfTicketCustomFieldAtNullAsEmptyListAdapter.fromJson(reader)
                    if (customFields == null) throw Util.unexpectedNull("customFields", "custom_fields", reader)
                    // 0xFEFFFFFF is -1 with only bit 24 cleared, matching custom_fields at options
                    // index 24.
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> brandId = nullableLongAdapter.fromJson(reader)
                26 -> organizationId = nullableLongAdapter.fromJson(reader)
                27 -> ticketFormId = nullableLongAdapter.fromJson(reader)
                28 -> {
                    allowChannelBack = booleanAdapter.fromJson(reader)
                    if (allowChannelBack == null) throw Util.unexpectedNull("allowChannelBack", "allow_channelback", reader)
                }
                29 -> {
                    // The Elvis form throws before the assignment, so incidentCount keeps its
                    // non-null Int type.
                    incidentCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("incidentCount", "incident_count", reader)
                    // 0xDFFFFFFF clears only bit 29, incident_count's index.
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    emailCcIds = listOfLongAtNullAsEmptyListAdapter.fromJson(reader)
                    if (emailCcIds == null) throw Util.unexpectedNull("emailCcIds", "email_cc_ids", reader)
                    // 0xBFFFFFFF clears only bit 30, email_cc_ids's index; bit 31 has no key and
                    // stays set.
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x9E63FBFF is -1 with exactly the eight default bits cleared: 10, 18, 19, 20, 23, 24, 29
        // and 30. So equality holds only when every defaulted key was read, and that is why the
        // plain casts such as slas as Slas in the direct call cannot meet a null. For example, an
        // object missing only tags leaves bit 23 set, mask0 becomes 0x9EE3FBFF, and the else
        // branch lets Ticket supply the default for tags.
        if (mask0 == 0x9E63FBFF.toInt()) {
            // Every parameter with a default value was read — use the primary constructor.
            return Ticket(
                subject = subject,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                externalId = externalId,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                statusCategory = statusCategory ?: throw Util.missingProperty("statusCategory", "status", reader),
                customStatusId = customStatusId,
                via = via ?: throw Util.missingProperty("via", "via", reader),
                recipient = recipient,
                requesterId = requesterId ?: throw Util.missingProperty("requesterId", "requester_id", reader),
                description = description,
                slas = slas as Slas,
                type = type,
                priority = priority,
                permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                submitterId = submitterId,
                assigneeId = assigneeId,
                groupId = groupId,
                collaboratorIds = collaboratorIds as List<Long>,
                collaboratorEmails = collaboratorEmails as List<String>,
                followerIds = followerIds as List<Long>,
                problemId = problemId,
                dueAt = dueAt,
                tags = tags as List<String>,
                customFields = customFields as List<TicketCustomField>,
                brandId = brandId,
                organizationId = organizationId,
                ticketFormId = ticketFormId,
                allowChannelBack = allowChannelBack ?: throw Util.missingProperty("allowChannelBack", "allow_channelback", reader),
                incidentCount = incidentCount,
                emailCcIds = emailCcIds as List<Long>,
            )
        } else {
            // The parameter list must match Ticket's primary constructor in order and type,
            // followed by the int mask and the DefaultConstructorMarker that Kotlin's defaults
            // constructor takes. id, requester_id, allow_channelback and incident_count are
            // primitives, as is the mask, while the optional longs are boxed. If Ticket's
            // parameters change without this list, the lookup throws NoSuchMethodException.
            val localConstructor = constructorRef
                ?: Ticket::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, String::class.java, Instant::class.java,
                    TicketStatusCategory::class.java, Long::class.javaObjectType, Via::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, Slas::class.java, TicketType::class.java,
                    TicketPriority::class.java, TicketPermissions::class.java, Instant::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    List::class.java, List::class.java, List::class.java,
                    Long::class.javaObjectType, Instant::class.java,
                    List::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Arguments go in the same order as the types above. Required values are still checked
            // here, so a missing id fails with missingProperty before reflection runs. Reflection
            // unboxes the Long, Boolean and Int values for the primitive slots. For each mask bit
            // still set, the constructor ignores the null or 0 passed and uses the default
            // instead.
            return localConstructor.newInstance(
                subject,
                id ?: throw Util.missingProperty("id", "id", reader),
                externalId,
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                statusCategory ?: throw Util.missingProperty("statusCategory", "status", reader),
                customStatusId,
                via ?: throw Util.missingProperty("via", "via", reader),
                recipient,
                requesterId ?: throw Util.missingProperty("requesterId", "requester_id", reader),
                description,
                slas,
                type,
                priority,
                permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                submitterId,
                assigneeId,
                groupId,
                collaboratorIds,
                collaboratorEmails,
                followerIds,
                problemId,
                dueAt,
                tags,
                customFields,
                brandId,
                organizationId,
                ticketFormId,
                allowChannelBack ?: throw Util.missingProperty("allowChannelBack", "allow_channelback", reader),
                incidentCount,
                emailCcIds,
                mask0, // bits still set mark parameters the constructor fills with their defaults
                null,  // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes every Ticket property under the same keys that fromJson reads, in options order, so a
     * written ticket reads back through fromJson into equal field values.
     */
    override fun toJson(writer: JsonWriter, value_: Ticket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable properties are handed to their adapters even when null; whether the key is then
        // kept with a null or dropped depends on the writer's serializeNulls setting.
        writer.name("subject"); nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("external_id"); nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("created_at"); instantAdapter.toJson(writer, value_.createdAt)
        // The status key carries statusCategory, the same pairing fromJson uses at index 4.
        writer.name("status"); ticketStatusCategoryAdapter.toJson(writer, value_.statusCategory)
        writer.name("custom_status_id"); nullableLongAdapter.toJson(writer, value_.customStatusId)
        writer.name("via"); viaAdapter.toJson(writer, value_.via)
        writer.name("recipient"); nullableStringAdapter.toJson(writer, value_.recipient)
        writer.name("requester_id"); longAdapter.toJson(writer, value_.requesterId)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("slas"); slasAdapter.toJson(writer, value_.slas)
        writer.name("type"); nullableTicketTypeAdapter.toJson(writer, value_.type)
        writer.name("priority"); nullableTicketPriorityAdapter.toJson(writer, value_.priority)
        writer.name("permissions"); ticketPermissionsAdapter.toJson(writer, value_.permissions)
        writer.name("updated_at"); instantAdapter.toJson(writer, value_.updatedAt)
        writer.name("submitter_id"); nullableLongAdapter.toJson(writer, value_.submitterId)
        writer.name("assignee_id"); nullableLongAdapter.toJson(writer, value_.assigneeId)
        writer.name("group_id"); nullableLongAdapter.toJson(writer, value_.groupId)
        writer.name("collaborator_ids"); listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.collaboratorIds)
        // collaboratorEmails goes out under "collaborators", matching options index 19.
        writer.name("collaborators"); listOfStringAtNullAsEmptyListAdapter.toJson(writer, value_.collaboratorEmails)
        writer.name("follower_ids"); listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.followerIds)
        writer.name("problem_id"); nullableLongAdapter.toJson(writer, value_.problemId)
        writer.name("due_at"); nullableInstantAdapter.toJson(writer, value_.dueAt)
        writer.name("tags"); listOfStringAtNullAsEmptyListAdapter.toJson(writer, value_.tags)
        writer.name("custom_fields"); listOfTicketCustomFieldAtNullAsEmptyListAdapter.toJson(writer, value_.customFields)
        writer.name("brand_id"); nullableLongAdapter.toJson(writer, value_.brandId)
        writer.name("organization_id"); nullableLongAdapter.toJson(writer, value_.organizationId)
        writer.name("ticket_form_id"); nullableLongAdapter.toJson(writer, value_.ticketFormId)
        writer.name("allow_channelback"); booleanAdapter.toJson(writer, value_.allowChannelBack)
        // incident_count is always written, so a ticket whose count was defaulted on reading comes
        // back with that default stated explicitly.
        writer.name("incident_count"); intAdapter.toJson(writer, value_.incidentCount)
        writer.name("email_cc_ids"); listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.emailCcIds)
        writer.endObject()
    }
}
