@file:JvmName("TicketEditorUtils")
@file:JvmMultifileClass

package com.zendesk.android.api.editor

import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption
import com.zendesk.android.ext.addIfNotContains
import com.zendesk.api2.model.enums.TicketFieldType
import com.zendesk.api2.model.ticket.Comment
import com.zendesk.util.CollectionUtils

/**
 * Returns true if the userId is within the follower list
 */
fun TicketEditor.isUserFollowing(userId: Long): Boolean {
    val followerEditor =
        getFieldEditorByTicketFieldType<List<Long>>(TicketFieldType.FOLLOWER)
            ?: return false

    // A follower field with no current value counts as not following.
    return followerEditor.currentValue?.contains(userId)
        ?: false
}

/**
 * Add the userId to the follower list if it is not already there. If the follower list is
 * null then we just ignore it.
 */
fun TicketEditor.addFollower(userId: Long) {
    val followerEditor = getFieldEditorByTicketFieldType<List<Long>>(TicketFieldType.FOLLOWER)
    val followerCopy = CollectionUtils.copyOf(followerEditor?.currentValue) ?: return

    followerCopy.addIfNotContains(userId)
    followerEditor?.editedValue = followerCopy
}

/**
 * Add a number of followers to the follower list as ensure that there is no duplication.
 * If the follower list is null then we just ignore it.
 */
fun TicketEditor.addFollowers(userIds: Collection<Long>) {
    val followerEditor = getFieldEditorByTicketFieldType<List<Long>>(TicketFieldType.FOLLOWER)
    val followerCopy = CollectionUtils.copyOf(followerEditor?.currentValue) ?: return

    userIds.forEach {
        followerCopy.addIfNotContains(it)
    }
    followerEditor?.editedValue = followerCopy
}

/**
 * Removes a follower by its id from the ticket field editor if its currently stored on the ticket.
 * If the follower list is null then we just ignore it.
 */
fun TicketEditor.removeFollower(userId: Long) {
    val followerEditor = getFieldEditorByTicketFieldType<List<Long>>(TicketFieldType.FOLLOWER)
    val followerCopy = CollectionUtils.copyOf(followerEditor?.currentValue) ?: return

    // In Kotlin, remove takes the element rather than an index, so this drops the id itself. Only
    // the first match is removed, and an absent id leaves the list unchanged.
    followerCopy.remove(userId)
    followerEditor?.editedValue = followerCopy
}

/**
 * Get the count of the number of people in the EmailCc list
 */
val TicketEditor.emailCcCount: Int get() {
    // A missing editor or a null value counts as zero ccs.
    return getFieldEditorByTicketFieldType<List<String>>(TicketFieldType.EMAIL_CC)?.currentValue?.size ?: 0
}

/**
 * Rules to why we can allow the ccs fields to be edited
 *  - are email ccs enabled on the account
 *  - are email ccs allowed on comments
 *  - does the current comment allow email ccs
 */
fun TicketEditor.shouldAllowCcsToBeEdited(): Boolean {
    // is the current comment type allowed ccs on it
    val ccAllowedOnCommentType = currentReplyTypeAllowsEmailCCs()

    return isEmailCcsAndFollowersEnabled &&
        isCommentEmailCcsAllowed &&
        ccAllowedOnCommentType
}

/**
 * Unlike the overload above, this checks a given reply type rather than the current comment, so it
 * can be asked before the reply type changes.
 */
fun TicketEditor.shouldAllowCcsToBeEdited(replyTypeOption: ReplyTypeOption): Boolean {
    // only public replies and email only replies allow ccs
    val isAnEmailType =
        replyTypeOption.replyType == ReplyType.PUBLIC_REPLY || replyTypeOption.replyType == ReplyType.EMAIL_ONLY

    return isEmailCcsAndFollowersEnabled &&
        isCommentEmailCcsAllowed &&
        isAnEmailType
}

/**
 * Check the comment type to see if the cc's editor should be visible.
 * Only public comments without a channel back allow email cc's
 */
fun TicketEditor.currentReplyTypeAllowsEmailCCs(): Boolean {
    val commentFieldEditor = getFieldEditorByTicketFieldType<Comment?>(TicketFieldType.COMMENT)

    // if the comment is found, we can check the channel back and is-public fields
    val parsedCommentField: Comment? = commentFieldEditor?.editedValue ?: commentFieldEditor?.value

    // No comment editor or no comment at all means ccs are not allowed.
    return parsedCommentField?.run {
        val isComment = isPublic()
        // A null or empty channelBack both count as having no postback.
        val hasPostback = channelBack?.isNotEmpty() ?: false

        isComment && !hasPostback
    } ?: false
}

fun TicketEditor.requesterHasEmail(): Boolean {
    // A null requester, a null email and an empty email all give false.
    return !currentRequester?.email.isNullOrEmpty()
}
