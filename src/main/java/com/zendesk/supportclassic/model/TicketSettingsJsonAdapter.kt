/*
 * Converts TicketSettings to and from a JSON object whose keys are the snake_case names in
 * options. fromJson matches each key to an index, reads it with a shared boolean adapter and
 * clears that field's bit in a mask. Afterwards the mask decides between the plain constructor and
 * Kotlin's defaults constructor, which is found by reflection once and cached in constructorRef.
 * toJson writes every field back in the same fixed order. Keys not listed are skipped on read and
 * never produced on write.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketSettings>() {
    /**
     * Position in this list is the index selectName returns, and it must line up with both the
     * when branch and the mask bit for that field: index n clears bit 1 shl n, so index 9 clears
     * 0x200.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "allow_group_reset",
            "collaboration",
            "comments_public_by_default",
            "is_first_comment_private_enabled",
            "follower_and_email_cc_collaborations",
            "comment_email_ccs_allowed",
            "ticket_followers_allowed",
            "agent_can_change_requester",
            "agent_email_ccs_become_followers",
            "light_agent_email_ccs_allowed",
        )

    /**
     * One adapter, built for the primitive boolean type, reads and writes all ten fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "allowGroupReset",
        )

    @Volatile
    private var constructorRef: Constructor<TicketSettings>? = null

    /**
     * Nullable locals start at false, matching the data class defaults, so the !! in the
     * all-present branch cannot fail; a key given twice is read twice and the later value wins.
     */
    override fun fromJson(reader: JsonReader): TicketSettings {
        var allowGroupReset: Boolean? = false
        var collaboration: Boolean? = false
        var commentsPublicByDefault: Boolean? = false
        var isFirstCommentPrivateEnabled: Boolean? = false
        var followerAndEmailCcCollaborations: Boolean? = false
        var commentEmailCcsAllowed: Boolean? = false
        var ticketFollowersAllowed: Boolean? = false
        var agentCanChangeRequester: Boolean? = false
        var agentEmailCcsBecomeFollowers: Boolean? = false
        var lightAgentEmailCcsAllowed: Boolean? = false
        // -1 has all 32 bits set; each field read clears its own bit, so any bit still set among
        // the low ten marks a field the JSON left out.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 -> {
                    // If the adapter yields null, fromJson throws the error Util.unexpectedNull
                    // builds, naming both the Kotlin property and the JSON key; it never falls
                    // back to false.
                    allowGroupReset = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowGroupReset", "allow_group_reset", reader)
                    mask = mask and 0x01.inv()
                }
                 1 -> {
                    collaboration = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collaboration", "collaboration", reader)
                    mask = mask and 0x02.inv()
                }
                 2 -> {
                    commentsPublicByDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsPublicByDefault", "comments_public_by_default", reader)
                    mask = mask and 0x04.inv()
                }
                 3 -> {
                    isFirstCommentPrivateEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstCommentPrivateEnabled", "is_first_comment_private_enabled", reader)
                    mask = mask and 0x08.inv()
                }
                 4 -> {
                    followerAndEmailCcCollaborations = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerAndEmailCcCollaborations", "follower_and_email_cc_collaborations", reader)
                    mask = mask and 0x10.inv()
                }
                 5 -> {
                    commentEmailCcsAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentEmailCcsAllowed", "comment_email_ccs_allowed", reader)
                    mask = mask and 0x20.inv()
                }
                 6 -> {
                    ticketFollowersAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketFollowersAllowed", "ticket_followers_allowed", reader)
                    mask = mask and 0x40.inv()
                }
                 7 -> {
                    agentCanChangeRequester = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentCanChangeRequester", "agent_can_change_requester", reader)
                    mask = mask and 0x80.inv()
                }
                 8 -> {
                    agentEmailCcsBecomeFollowers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentEmailCcsBecomeFollowers", "agent_email_ccs_become_followers", reader)
                    mask = mask and 0x100.inv()
                }
                 9 -> {
                    lightAgentEmailCcsAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lightAgentEmailCcsAllowed", "light_agent_email_ccs_allowed", reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is -1 with exactly the low ten bits cleared, which is reached only once all
        // ten keys have been read, clearing 0x01 through 0x200.
        if (mask == 0xFFFFFC00.toInt()) {
            // All parameters are present
            return TicketSettings(
                allowGroupReset = allowGroupReset!!,
                collaboration = collaboration!!,
                commentsPublicByDefault = commentsPublicByDefault!!,
                isFirstCommentPrivateEnabled = isFirstCommentPrivateEnabled!!,
                followerAndEmailCcCollaborations = followerAndEmailCcCollaborations!!,
                commentEmailCcsAllowed = commentEmailCcsAllowed!!,
                ticketFollowersAllowed = ticketFollowersAllowed!!,
                agentCanChangeRequester = agentCanChangeRequester!!,
                agentEmailCcsBecomeFollowers = agentEmailCcsBecomeFollowers!!,
                lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed!!,
            )
        } else {
            // Some key was missing: this constructor takes the ten values, the mask and a marker
            // passed as null, and for each set bit Kotlin ignores the given value and applies the
            // parameter's default. Example: JSON with only collaboration leaves mask 0xFFFFFFFD,
            // so the other nine take their defaults.
            val localConstructor = this.constructorRef ?:
                TicketSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                allowGroupReset,
                collaboration,
                commentsPublicByDefault,
                isFirstCommentPrivateEnabled,
                followerAndEmailCcCollaborations,
                commentEmailCcsAllowed,
                ticketFollowersAllowed,
                agentCanChangeRequester,
                agentEmailCcsBecomeFollowers,
                lightAgentEmailCcsAllowed,
                mask,
                null
            )
        }
    }

    /**
     * Throws on null rather than writing a JSON null. Every field is always written, in the same
     * order as options, so output carries all ten keys even when the values equal the defaults.
     */
    override fun toJson(writer: JsonWriter, value_: TicketSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow_group_reset")
        booleanAdapter.toJson(writer, value_.allowGroupReset)
        writer.name("collaboration")
        booleanAdapter.toJson(writer, value_.collaboration)
        writer.name("comments_public_by_default")
        booleanAdapter.toJson(writer, value_.commentsPublicByDefault)
        writer.name("is_first_comment_private_enabled")
        booleanAdapter.toJson(writer, value_.isFirstCommentPrivateEnabled)
        writer.name("follower_and_email_cc_collaborations")
        booleanAdapter.toJson(writer, value_.followerAndEmailCcCollaborations)
        writer.name("comment_email_ccs_allowed")
        booleanAdapter.toJson(writer, value_.commentEmailCcsAllowed)
        writer.name("ticket_followers_allowed")
        booleanAdapter.toJson(writer, value_.ticketFollowersAllowed)
        writer.name("agent_can_change_requester")
        booleanAdapter.toJson(writer, value_.agentCanChangeRequester)
        writer.name("agent_email_ccs_become_followers")
        booleanAdapter.toJson(writer, value_.agentEmailCcsBecomeFollowers)
        writer.name("light_agent_email_ccs_allowed")
        booleanAdapter.toJson(writer, value_.lightAgentEmailCcsAllowed)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, independent of any state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TicketSettings)"
}
