/*
 * Keeps the comment sort order in logged-in storage, caching it in memory after the first read or
 * after any write.
 */
@file:JvmName("CommentSortOrderKt")

package com.zendesk.android.ticketdetails

import com.zendesk.android.storage.LoggedInStorage

private const val KEY_COMMENT_SORT_ORDER = "comment_sort_order"

class CommentSortOrderStorage(private val loggedInStorage: LoggedInStorage) {

    private var order: CommentSortOrder? = null

    fun getCurrentTicketSortOrder(): CommentSortOrder {
        // An unknown stored name makes valueOf throw, so the result falls back to ASCENDING and
        // that fallback is cached.
        return order ?: try {
            CommentSortOrder.valueOf(loggedInStorage.getOrDefault(KEY_COMMENT_SORT_ORDER, CommentSortOrder.ASCENDING.name, String::class.java))
        } catch (e: Exception) {
            CommentSortOrder.ASCENDING
        }.also {
            order = it
        }
    }

    fun setCurrentTicketSortOrder(order: CommentSortOrder) {
        loggedInStorage.put(KEY_COMMENT_SORT_ORDER, order.name)
        this.order = order
    }

}
