package com.zendesk.android.ext

/**
 * Adds an item to the list only if it doesn't already exist
 *
 * @param T the type of elements in the list
 * @param item the item to add if it doesn't already exist
 */
inline fun <T> MutableList<T>.addIfNotContains(item: T) {
    // contains uses equals and scans the whole list, so each call is linear in its size.
    if (!this.contains(item)) {
        this.add(item)
    }
}
