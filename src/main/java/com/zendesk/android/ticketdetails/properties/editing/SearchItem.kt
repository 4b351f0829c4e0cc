/*
 * Rows shown in the user search list: a matching user with contact details and selection state, an
 * "add user" row, or a "no results" row for the current query.
 */
package com.zendesk.android.ticketdetails.properties.editing

import com.zendesk.android.user.model.UserInfo

sealed class SearchItem {

    /**
     * searchQuery is kept on each row alongside the user, email, phone and selection state.
     */
    data class UserItem(
        val user: UserInfo,
        val email: String?,
        val phoneNumber: String?,
        val searchQuery: String,
        val isSelected: Boolean,
    ) : SearchItem()

    object AddUserItem : SearchItem()

    data class NoResultsItem(val searchQuery: String) : SearchItem()
}
