/*
 * Converts TicketPermissions to and from a JSON object. Reading walks the object's entries,
 * matches each name against the options table by position, and fills one local per flag. Writing
 * emits all nine keys in a fixed order. A single nullable Boolean adapter, built once from the
 * Moshi instance passed in, serves every field in both directions.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TicketPermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<TicketPermissions>() {
    /**
     * selectName returns a name's index in this list, so index 0 is can_update_ticket and index 8
     * is can_create_followup_ticket. Reordering this list without reordering the when branches
     * would fill the wrong fields.
     */
    private val options = JsonReader.Options.of("can_update_ticket", "can_edit_ticket_properties",
        "can_delete_ticket", "can_merge_ticket", "can_edit_ticket_tags", "can_make_comments",
        "can_make_public_comments", "can_mark_as_spam", "can_create_followup_ticket")
    /**
     * javaObjectType requests java.lang.Boolean rather than primitive boolean, so a JSON null
     * reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canUpdateTicket")
    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketPermissions)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TicketPermissions? {
        reader.beginObject()
        var canUpdateTicket: Boolean? = null
        var canEditTicketProperties: Boolean? = null
        var canDeleteTicket: Boolean? = null
        var canMergeTicket: Boolean? = null
        var canEditTicketTags: Boolean? = null
        var canMakeComments: Boolean? = null
        var canMakePublicComments: Boolean? = null
        var canMarkAsSpam: Boolean? = null
        var canCreateFollowupTicket: Boolean? = null
        // A key missing from the input leaves its local at null. A repeated key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> canUpdateTicket = nullableBooleanAdapter.fromJson(reader)
                1 -> canEditTicketProperties = nullableBooleanAdapter.fromJson(reader)
                2 -> canDeleteTicket = nullableBooleanAdapter.fromJson(reader)
                3 -> canMergeTicket = nullableBooleanAdapter.fromJson(reader)
                4 -> canEditTicketTags = nullableBooleanAdapter.fromJson(reader)
                5 -> canMakeComments = nullableBooleanAdapter.fromJson(reader)
                6 -> canMakePublicComments = nullableBooleanAdapter.fromJson(reader)
                7 -> canMarkAsSpam = nullableBooleanAdapter.fromJson(reader)
                8 -> canCreateFollowupTicket = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the options table give -1. Both the name and its value, even a
                    // nested object or array, are skipped so that the reader stays aligned for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketPermissions(
            canUpdateTicket, canEditTicketProperties, canDeleteTicket, canMergeTicket,
            canEditTicketTags, canMakeComments, canMakePublicComments,
            canMarkAsSpam, canCreateFollowupTicket
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TicketPermissions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null flags are handed to the writer as null values, and whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("can_update_ticket")
        nullableBooleanAdapter.toJson(writer, value_.canUpdateTicket)
        writer.name("can_edit_ticket_properties")
        nullableBooleanAdapter.toJson(writer, value_.canEditTicketProperties)
        writer.name("can_delete_ticket")
        nullableBooleanAdapter.toJson(writer, value_.canDeleteTicket)
        writer.name("can_merge_ticket")
        nullableBooleanAdapter.toJson(writer, value_.canMergeTicket)
        writer.name("can_edit_ticket_tags")
        nullableBooleanAdapter.toJson(writer, value_.canEditTicketTags)
        writer.name("can_make_comments")
        nullableBooleanAdapter.toJson(writer, value_.canMakeComments)
        writer.name("can_make_public_comments")
        nullableBooleanAdapter.toJson(writer, value_.canMakePublicComments)
        writer.name("can_mark_as_spam")
        nullableBooleanAdapter.toJson(writer, value_.canMarkAsSpam)
        writer.name("can_create_followup_ticket")
        nullableBooleanAdapter.toJson(writer, value_.canCreateFollowupTicket)
        writer.endObject()
    }
}
