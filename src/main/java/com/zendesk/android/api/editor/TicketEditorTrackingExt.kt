/*
 * Builds analytics events from a TicketEditor's pending changes: one summarising which kinds of
 * field were touched, and one describing an added comment. Both read listOfChanges. The comment
 * event also looks at the editor's ticket to pick a social reply channel and turns that channel
 * into a tracking name. All property values are sent as strings.
 */
@file:JvmName("TicketEditorUtils")
@file:JvmMultifileClass

package com.zendesk.android.api.editor

import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption
import com.zendesk.android.clientextension.api.model.reply.createSocialReplyTypeOptions
import com.zendesk.android.clientextension.api.model.ticket.getAnyChannelSourceId
import com.zendesk.android.clientextension.api.model.ticket.isGooglePlayReviewTicket
import com.zendesk.android.composition.mentions.MentionableEditText
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.enums.TicketFieldType
import com.zendesk.api2.model.ticket.Comment

/**
 * The per-type flags only check whether a change entry of that type exists, while ticket_solved
 * also requires the status entry to have changed to SOLVED.
 */
fun TicketEditor.createAnalyticsUpdateEventForCurrentState() = AnalyticsEvent(
    "Support_Android_Properties_Changed", listOf(
        AnalyticsEvent.Property("num_properties_changed", changesCount.toString()),
        AnalyticsEvent.Property("type_changed", hasFieldWithTypeChanged(TicketFieldType.TYPE).toString()),
        AnalyticsEvent.Property("email_ccs_changed", hasFieldWithTypeChanged(TicketFieldType.EMAIL_CC).toString()),
        AnalyticsEvent.Property("followers_changed", hasFieldWithTypeChanged(TicketFieldType.FOLLOWER).toString()),
        AnalyticsEvent.Property("requester_changed", hasFieldWithTypeChanged(TicketFieldType.REQUESTER).toString()),
        AnalyticsEvent.Property("assignee_changed", hasFieldWithTypeChanged(TicketFieldType.ASSIGNEE).toString()),
        AnalyticsEvent.Property("status_changed", hasFieldWithTypeChanged(TicketFieldType.STATUS).toString()),
        AnalyticsEvent.Property("priority_changed", hasFieldWithTypeChanged(TicketFieldType.PRIORITY).toString()),
        AnalyticsEvent.Property("subject_changed", hasFieldWithTypeChanged(TicketFieldType.SUBJECT).toString()),
        AnalyticsEvent.Property("brand_changed", hasFieldWithTypeChanged(TicketFieldType.BRAND).toString()),
        AnalyticsEvent.Property("form_changed", hasFieldWithTypeChanged(TicketFieldType.TICKETFORM).toString()),
        AnalyticsEvent.Property("properties_comment_added", hasFieldWithTypeChanged(TicketFieldType.COMMENT).toString()),
        AnalyticsEvent.Property("ticket_solved", isTicketBeingSolved().toString())
    )
)

/**
 * Returns null when there is no COMMENT entry, when that entry has not changed, or when its edited
 * value is null.
 */
fun TicketEditor.createCommentUpdateAnalyticsEvent(mentionableInput: MentionableEditText? = null): AnalyticsEvent? {
    // Only the first COMMENT entry is considered if several exist.
    val commentEditor = listOfChanges.firstOrNull { it.type == TicketFieldType.COMMENT } ?: return null
    val editedValue = commentEditor.editedValue
    if (commentEditor.hasChanged() && editedValue != null) {
        // Assumes a COMMENT entry always holds a Comment; any other value type throws
        // ClassCastException here.
        val comment = editedValue as Comment
        val publicComment = comment.isPublic()
        val socialReplyType = getSocialReplyType()
        // A public comment counts as a public reply only when no social channel applies. For
        // example, a public comment on a ticket with a Facebook wall option gives internal_note
        // false and public_reply false, with channel_type "facebookWall".
        val publicReply = publicComment && socialReplyType == null
        val eventName = "Support_Android_Comment_Added"
        val commentBody = comment.body
        // Properties from the mention input are appended after the fixed ones; a null input adds
        // nothing.
        val properties = listOf(
            AnalyticsEvent.Property("internal_note", (!publicComment).toString()),
            AnalyticsEvent.Property("public_reply", publicReply.toString()),
            AnalyticsEvent.Property("channel_type", getTrackingNameForSocialReplyType(socialReplyType)),
            AnalyticsEvent.Property("character_count", commentBody.length.toString()),
            AnalyticsEvent.Property("attachment_count", numOfUploadedAttachments.toString())
        ) + (mentionableInput?.trackableProperties ?: emptyList())
        return AnalyticsEvent(eventName, properties)
    }
    return null
}

fun TicketEditor.isTicketBeingSolved(): Boolean {
    // A missing STATUS entry yields false, and only the first such entry is checked.
    val statusEditor = listOfChanges.firstOrNull { it.type == TicketFieldType.STATUS } ?: return false
    return statusEditor.hasChanged() && statusEditor.editedValue == Status.SOLVED
}

/**
 * Checks presence only, so an entry that has not actually changed still counts.
 */
fun TicketEditor.hasFieldWithTypeChanged(ticketFieldType: TicketFieldType) =
    listOfChanges.any { it.type == ticketFieldType }

private fun getTrackingNameForSocialReplyType(replyTypeOption: ReplyTypeOption?): String =
    when (replyTypeOption?.replyType) {
        ReplyType.EMAIL_ONLY -> "email"
        ReplyType.FB_WALL_POST -> "facebookWall"
        ReplyType.FB_PRIVATE_MESSAGE -> "facebookMessage"
        ReplyType.X_CORP_DM -> "xCorpDM"
        ReplyType.X_CORP_MENTION -> "xCorpReply"
        ReplyType.GOOGLE_PLAY -> "googlePlay"
        else -> ""
    }

/**
 * Prefers the first option from createSocialReplyTypeOptions. If there is none, it builds a Google
 * Play option only for review tickets that allow channelback. A null ticket yields null.
 */
private fun TicketEditor.getSocialReplyType(): ReplyTypeOption? {
    val updatedTicket = ticket ?: return null
    val socialReplyType = createSocialReplyTypeOptions(updatedTicket, null).firstOrNull()
    if (socialReplyType != null) return socialReplyType
    return if (updatedTicket.isGooglePlayReviewTicket() && updatedTicket.allowsChannelback()) {
        ReplyTypeOption(ReplyType.GOOGLE_PLAY, null, updatedTicket.getAnyChannelSourceId())
    } else {
        null
    }
}
