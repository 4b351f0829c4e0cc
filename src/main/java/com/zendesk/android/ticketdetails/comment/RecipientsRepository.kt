/*
 * Builds the recipients for one comment from its via source addresses and resolves each email CC
 * to a cached user. All values are computed once at construction, so later changes to the comment,
 * settings or cache are not reflected.
 */
package com.zendesk.android.ticketdetails.comment

import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.api2.model.settings.TicketSettings
import com.zendesk.api2.model.ticket.Comment
import com.zendesk.util.StringUtils

class RecipientsRepository(
    private val comment: Comment,
    private val settings: TicketSettings,
    private val userCache: UserCache
) : RecipientsContract.Repository {

    /**
     * The from and to addresses are read twice here, once directly and again inside
     * shouldDisplayRecipients.
     */
    private val recipientsDetails =
        Recipients(
            getToName(),
            getToAddress(),
            getFromName(),
            getFromAddress(),
            getEmailCcs(),
            shouldDisplayRecipients()
        )

    override val recipients: Recipients
        get() = recipientsDetails

    /**
     * Display needs both collaboration settings enabled, a public comment, and non-empty from and
     * to addresses; a missing via chain yields empty strings and therefore false.
     */
    private fun shouldDisplayRecipients() =
        settings.isFollowerAndEmailCcCollaborations() &&
                settings.isCommentEmailCcsAllowed() &&
                comment.isPublic() &&
                StringUtils.hasLength(getFromAddress()) &&
                StringUtils.hasLength(getToAddress())

    private fun getFromAddress() = comment.via?.source?.from?.address.orEmpty()

    private fun getToAddress() = comment.via?.source?.to?.address.orEmpty()

    private fun getFromName() = comment.via?.source?.from?.name.orEmpty()

    private fun getToName() = comment.via?.source?.to?.name.orEmpty()

    /**
     * CCs whose lookup returns null are dropped by mapNotNull, and a missing source or CC list
     * yields an empty list.
     */
    private fun getEmailCcs() =
        comment.via?.source?.to?.emailCcs
            ?.mapNotNull { userCache.getUserFromEmailCc(it) }.orEmpty()

    // An email CC holds either a user id or an email address.
    private fun UserCache.getUserFromEmailCc(emailCc: String) = if (emailCc.toLongOrNull() != null) {
        getUser(emailCc.toLong())
    } else {
        getUserByEmailAddress(emailCc)
    }
}
