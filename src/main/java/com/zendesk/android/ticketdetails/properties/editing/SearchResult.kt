/*
 * Search outcomes: either a chosen user or a request to add a new user.
 */
package com.zendesk.android.ticketdetails.properties.editing

import com.zendesk.android.user.model.UserInfo

sealed class SearchResult {
    data class UserItem(val user: UserInfo) : SearchResult()

    object AddUserItem : SearchResult()
}
