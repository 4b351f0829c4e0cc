package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannel.*
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.statusCategory
import com.zendesk.ticketdetails.internal.model.edit.Comment
import com.zendesk.ticketdetails.internal.model.edit.UserMentionData
import javax.inject.Inject

/**
 * Emits one to three analytics events per submitted ticket update. It only builds and sends events
 * and never changes the update itself.
 */
internal class TicketSubmitAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Tracks all associated ticket update events. At minimum, a single event is trackable
     * regardless of update content.
     *
     * If one or more fields are being updated, we also track "properties update" events. This
     * includes information specifically about which fields are changing.
     *
     * If a comment is also being added, we track "comment added" events. This includes information
     * specific to that comment being added.
     *
     * Some examples:
     *
     * A user enters a public reply, and does not change any other fields.
     *    - "Support_Android_Ticket_Updated": baseline tracking of a ticket update.
     *    - "Support_Android_Comment_Added": user wrote a public reply.
     *
     * A user enters a public reply, and sets the priority field.
     *    - "Support_Android_Ticket_Updated": baseline tracking of a ticket update.
     *    - "Support_Android_Comment_Added": user wrote a public reply.
     *    - "Support_Android_Properties_Changed": user changed the priority.
     *
     * A user enters a public reply and sets the priority and group fields.
     *    - "Support_Android_Ticket_Updated": baseline tracking of a ticket update.
     *    - "Support_Android_Comment_Added": user wrote a public reply.
     *    - "Support_Android_Properties_Changed": user changed the priority and the group.
     *
     * @param fieldUpdates the list of changed fields, if any.
     * @param comment the comment being submit, if any.
     */
    @Suppress("LongMethod")
    fun trackTicketUpdate(
        fieldUpdates: Collection<FieldUpdate>,
        comment: Comment?,
        mentions: List<UserMentionData>?,
    ) {
        // Track baseline ticket updated event no matter what.
        analytics.trackEvent(AnalyticsEvent("Support_Android_Ticket_Updated"))

        // Track properties changed event if there are any changes.
        if (fieldUpdates.isNotEmpty()) {
            // Sent as "properties_comment_added", so the properties event shows whether a comment
            // went out with the same update.
            val hasComment = comment != null
            val event = createPropertiesChangedEvent(fieldUpdates, hasComment)
            analytics.trackEvent(event)
        }

        // Add comment event if we submitted a comment.
        if (comment != null) {
            val event = createCommentAddedEvent(comment, mentions)
            analytics.trackEvent(event)
        }
    }

    /**
     * "internal_note" and "public_reply" are always opposite. A mention list for users 1, 1 and 2
     * gives a total count of 3 and a unique count of 2 (deduplicated by user id). A null list
     * gives 0 for both. "character_count" is String.length, which counts UTF-16 units.
     */
    private fun createCommentAddedEvent(
        comment: Comment,
        mentions: List<UserMentionData>?,
    ) = AnalyticsEvent(
        "Support_Android_Comment_Added",
        "internal_note" to (comment.channel == InternalNote).toString(),
        "public_reply" to (comment.channel != InternalNote).toString(),
        "channel_type" to comment.channel.toAnalyticsChannelType(),
        "character_count" to comment.responseBody.length.toString(),
        "attachment_count" to comment.uploads.size.toString(),
        "mention_total_count" to (mentions?.size ?: 0).toString(),
        "mention_unique_count" to (mentions?.distinctBy { it.userWithRoles.user.id }?.size ?: 0).toString(),
    )

    /**
     * This when has no else branch, so a new ResponseChannel case stops the code compiling until
     * it is mapped here. The strings are the reported values, and some differ from the case names
     * (for example XCorpMention maps to "xCorpReply"), so renaming a case does not rename its
     * value.
     */
    private fun ResponseChannel.toAnalyticsChannelType() = when (this) {
        is AnyChannel -> "anyChannel"
        AppleBusinessChat -> "appleBusinessChat"
        BusinessMessagingSlackConnect ->
            "businessMessagingSlackConnect"

        Email -> "email"
        FacebookMessenger -> "facebookMessenger"
        FacebookPrivateMessage -> "facebookMessage"
        FacebookWallPost -> "facebookWall"
        GoogleBusinessMessages -> "googleBusinessMessages"
        is GooglePlay -> "googlePlay"
        GoogleRcs -> "googleRcs"
        InstagramDirectMessage -> "instagramDirectMessage"
        InternalNote -> "internalNote"
        KakaoTalk -> "kakaoTalk"
        Line -> "line"
        Mailgun -> "mailgun"
        MessageBirdSms -> "messageBirdSms"
        NativeMessaging -> "nativeMessaging"
        Public -> "public"
        SunshineConversationsApi ->
            "sunshineConversationsApi"

        SunshineXCorpDirectMessage ->
            "sunshineXCorpDirectMessage"

        Telegram -> "telegram"
        TwilioSms -> "twilioSms"
        Viber -> "viber"
        WeChat -> "weChat"
        Whatsapp -> "whatsApp"
        XCorpDirectMessage -> "xCorpDM"
        is XCorpFavorite -> "xCorpFavourite"
        is XCorpMention -> "xCorpReply"
    }

    /**
     * Each *_changed flag is true if any update has that identifier type. "num_properties_changed"
     * counts every update, including fields with no flag. For example, priority plus group gives a
     * count of 2, priority_changed true and no group flag.
     */
    private fun createPropertiesChangedEvent(
        updatedFields: Collection<FieldUpdate>,
        hasComment: Boolean,
    ) = AnalyticsEvent(
        "Support_Android_Properties_Changed",
        "num_properties_changed" to updatedFields.count().toString(),
        "type_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Dynamic.Type>().toString(),
        "email_ccs_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Static.CreateCopy>().toString(),
        "followers_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Static.Follower>().toString(),
        "requester_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Static.Requester>().toString(),
        "assignee_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Dynamic.Assignee>().toString(),
        "status_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Dynamic.Status>().toString(),
        "priority_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Dynamic.Priority>().toString(),
        "subject_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Dynamic.Subject>().toString(),
        "brand_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Static.Brand>().toString(),
        "form_changed" to updatedFields.hasFieldWithTypeChanged<FieldIdentifier.Static.TicketForm>().toString(),
        "properties_comment_added" to hasComment.toString(),
        "ticket_solved" to
            updatedFields
                .isTicketBeingSolved()
                .toString(),
    )

    /**
     * Returns false when there is no Status update, and also when there is more than one, because
     * singleOrNull returns null in both cases.
     */
    private fun Iterable<FieldUpdate>.isTicketBeingSolved(): Boolean {
        val statusField =
            this
                .filter {
                    it.id is FieldIdentifier.Dynamic.Status
                }.singleOrNull()
                ?: return false
        // Expects a Status update to carry a StatusValue. Any other value type throws
        // ClassCastException.
        val statusValue = statusField.currentValue as FieldValue.StatusValue

        // The value must actually change. A ticket that was already solved and stays solved
        // reports false.
        return statusField.currentValue != statusField.originalValue &&
            statusValue.statusCategory == TicketStatusCategory.SOLVED
    }

    /**
     * reified is needed for the runtime is T check. Subtypes of T also match.
     */
    private inline fun <reified T : FieldIdentifier> Iterable<FieldUpdate>.hasFieldWithTypeChanged(): Boolean =
        this.any {
            it.id is T
        }
}
