/*
 * Lists the two sort directions, ascending and descending, that a comment order can take.
 */
package com.zendesk.android.ticketdetails

enum class CommentSortOrder {
    ASCENDING,
    DESCENDING
}
