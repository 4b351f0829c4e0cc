/*
 * Supplies users for mentions and records a picked user on the ticket being edited. A search term,
 * or a new ticket, triggers a user search limited to admins and agents. An empty term on an
 * existing ticket gathers agent commenters and participants from the cache instead.
 */
package com.zendesk.android.composition.mentions

import com.zendesk.android.api.editor.TicketEditor
import com.zendesk.android.api.editor.TicketEditors
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.clientextension.api.model.ticket.userIds
import com.zendesk.android.composition.mentions.MentionsContract.Repository
import com.zendesk.android.ext.addIfNotContains
import com.zendesk.android.util.AccountUtil
import com.zendesk.android.util.UsersUtil
import com.zendesk.api2.model.enums.TicketFieldType
import com.zendesk.api2.model.user.User
import com.zendesk.api2.provider.UserProvider
import com.zendesk.task.ZendeskRxJavaAdapter
import com.zendesk.util.CollectionUtils
import rx.Observable

const val AGENT_ADMIN_ONLY_FILTER = "role:admin role:agent"

/**
 * Also matches the empty string, so an empty term on a new ticket still searches with only the
 * role filter.
 */
private const val ALPHANUMERIC_PATTERN = "^[a-zA-Z0-9]*$"
private const val FIRST_PAGE = 0

class MentionsRepository(
    private val userProvider: UserProvider,
    private val ticketId: Long,
    private val accountUtil: AccountUtil,
    private val userCache: UserCache,
    private val ticketEditors: TicketEditors
) : Repository {
    override fun getMentionableUsers(searchTerm: String): Observable<ArrayList<User>> =
        if (searchTerm.isNotEmpty() || ticketId == TicketEditor.NEW_TICKET_ID)
            searchForMentionableUsers(searchTerm) else getMentionableUsersOnTicket()

    private fun searchForMentionableUsers(searchTerm: String)
            : Observable<ArrayList<User>> =

        if (!ALPHANUMERIC_PATTERN.toRegex().matches(searchTerm)) {
            Observable.just(ArrayList())
        } else {
            // Only the first page is requested; e.g. the term "jo" becomes "jo role:admin
            // role:agent". Terms with spaces or punctuation return an empty list before this
            // point.
            ZendeskRxJavaAdapter.toObservable(userProvider.searchUsers("$searchTerm $AGENT_ADMIN_ONLY_FILTER", FIRST_PAGE))
                .map { pagedUsersWrapper -> ArrayList(pagedUsersWrapper.users) }
        }

    private fun getMentionableUsersOnTicket(): Observable<ArrayList<User>> {
        val users: ArrayList<User> = ArrayList()
        val ticket =
            ticketEditors.getTicketEditor(ticketId)?.ticket ?: return Observable.just(users)
        // Commenters go in before participants, but the presenter re-sorts by name, so this order
        // does not reach the view.
        userCache.getCommenters(ticketId)
            ?.filter { user -> UsersUtil.isAtLeastAgent(user.role) }
            ?.forEach { agent -> users.addIfNotContains(agent) }

        val participantIds = ticket.userIds()
        participantIds
            .mapNotNull { userId -> userCache.getUser(userId) }
            .filter { UsersUtil.isAtLeastAgent(it.role) }
            .forEach { agent -> users.addIfNotContains(agent) }

        return Observable.just(users)
    }

    override fun addMentionedUserAsCollaborator(user: User) {
        val editor = ticketEditors.getTicketEditor(ticketId) ?: return

        // Without follower and email CC collaboration the email goes to the plain CC field.
        // Otherwise the email CC field is filled when the user may be CC'd, and the id goes to
        // followers when agent CCs become followers.
        if (!accountUtil.isFollowerAndEmailCcCollaborations) {
            addMention(user, editor, TicketFieldType.CC)
        } else {
            if (UsersUtil.canUserBeCCd(user, accountUtil.ticketSettings)) {
                addMention(user, editor, TicketFieldType.EMAIL_CC)
            }
            if (accountUtil.ticketSettings?.isAgentEmailCcsBecomeFollowers!!) {
                addMention(user, editor, TicketFieldType.FOLLOWER)
            }
        }
    }

    private fun addMention(user: User, ticketEditor: TicketEditor, ticketFieldType: TicketFieldType) {
        val fieldEditor = ticketEditor.getFieldEditorByTicketFieldType<Any>(ticketFieldType) ?: return
        // Edits a copy of the current value, so the field editor receives a new list through
        // setEditedValue; CC fields store emails and followers store user ids.
        val mentionValues =
            CollectionUtils.copyOf(fieldEditor.currentValue as List<Any>?)

        when (ticketFieldType) {
            TicketFieldType.CC, TicketFieldType.EMAIL_CC -> mentionValues.addIfNotContains(user.email)
            TicketFieldType.FOLLOWER -> mentionValues.addIfNotContains(user.id)
            else -> return
        }
        fieldEditor.setEditedValue(mentionValues)
    }
}
