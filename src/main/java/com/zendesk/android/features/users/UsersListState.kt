/*
 * Mutable paging cursor: the last loaded page, starting at 1, and whether more exist.
 */
package com.zendesk.android.features.users

data class UsersListState(
    var page: Int = 1,
    var hasMore: Boolean = false
)
