/*
 * Both builders wrap each user in a SearchItem.UserItem carrying the search text. They differ in
 * how the ticked flag is set and in whether an empty result becomes a no-results item.
 */
package com.zendesk.android.ticketdetails.properties.editing

import com.zendesk.android.user.model.UserInfo
import javax.inject.Inject

/**
 * Turns found users into the items of [UserSearchListAdapter].
 */
class UserSearchListAdapterItemsMapping @Inject constructor() {

    /**
     * One item per user, ticked when the user is among [selectedUsers] (matched by id, else by
     * email); a no-results item for [searchTerm] when nobody was found.
     */
    fun createItemsList(users: List<UserInfo>, searchTerm: String, selectedUsers: Set<UserInfo>): List<SearchItem> =
        users.map { it.toItem(searchTerm, selectedUsers.any { selected -> it.isSameUser(selected) }) }
            .ifEmpty { listOf(SearchItem.NoResultsItem(searchTerm)) }

    /**
     * One item per user that is not among [usersToIgnore]; with [isPreSelectingFirstCandidate] the
     * first one is ticked as the likely pick. Empty when nobody is left.
     */
    fun createUserItems(
        users: List<UserInfo>,
        query: String,
        usersToIgnore: Set<UserInfo>,
        isPreSelectingFirstCandidate: Boolean,
    ): List<SearchItem> =
        users.filter { user -> usersToIgnore.none { user.isSameUser(it) } }
            .mapIndexed { index, user -> user.toItem(query, isPreSelectingFirstCandidate && index == 0) }

    private fun UserInfo.toItem(query: String, selected: Boolean) =
        SearchItem.UserItem(user = this, email = email, phoneNumber = phone, searchQuery = query, isSelected = selected)

    /**
     * Ids decide when both users have one; otherwise emails are compared ignoring case, and a null
     * own email never matches. For example, ids 5 and 7 differ even with equal emails, while a
     * user without an id matches one with id 3 whose email differs only in case.
     */
    private fun UserInfo.isSameUser(other: UserInfo) =
        if (id != null && other.id != null) id == other.id else email != null && email.equals(other.email, ignoreCase = true)
}
