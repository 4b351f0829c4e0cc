/*
 * Tree where directories hold children and entries carry a data value; each node links to its
 * parent directory, and only directory titles may be null.
 */
package com.zendesk.ticketdetails.internal.macros

sealed class PathTree<T> {
    abstract val title: String?
    abstract var parent: Directory<T>?
        internal set

    data class Directory<T>(
        override val title: String?,
        override var parent: Directory<T>?,
        val children: List<PathTree<T>>
    ) : PathTree<T>()

    data class Entry<T>(
        override val title: String,
        override var parent: Directory<T>?,
        val data: T
    ) : PathTree<T>()
}
