/*
 * Turns a flat list of items into a tree of directories and entries by splitting each item's path
 * on a delimiter, one segment per level. createTree pairs each item with its path, toTrees groups
 * the pairs by first segment and recurses on the rest, and parent links are set only after each
 * directory's children exist.
 */
package com.zendesk.ticketdetails.internal.macros

import javax.inject.Inject

internal class PathsTreeBuilder @Inject constructor() {

    fun <T> createTree(
        items: List<T>,
        getPath: (T) -> String,
        delimiter: String,
    ): PathTree.Directory<T> {
        val paths = items.map { it.toDataWithPath(getPath) }
        // The root has no name and no parent; an empty item list gives a root with no children.
        return PathTree
            .Directory(null, null, paths.toTrees(delimiter))
            .apply { setParentInChildren() }
    }

    // Groups by the first path segment: paths without a delimiter become entries, the rest nested directories
    private fun <T> List<DataWithPath<T>>.toTrees(delimiter: String): List<PathTree<T>> =
        groupBy { GroupingKey(it.path.substringBefore(delimiter), !it.path.contains(delimiter)) }
            .flatMap { (key, value) ->
                if (key.isLeaf) {
                    value.map { it.toEntry() }
                } else {
                    // Example with "/": paths a/b, a/c and d give directory a holding entries b
                    // and c, then entry d, in first-seen order.
                    val directory = PathTree.Directory(
                        key.prefix,
                        null,
                        value
                            .map { it.dropPrefix(delimiter) }
                            .toTrees(delimiter)
                    )
                    directory.apply { setParentInChildren() }
                    listOf(directory)
                }
            }

    private data class GroupingKey(val prefix: String, val isLeaf: Boolean)
}

private fun <T> T.toDataWithPath(getPath: (T) -> String): DataWithPath<T> =
    DataWithPath(getPath(this), this)

private fun <T> DataWithPath<T>.dropPrefix(delimiter: String): DataWithPath<T> =
    copy(path = path.substringAfter(delimiter, ""))

private fun <T> DataWithPath<T>.toEntry(): PathTree.Entry<T> =
    PathTree.Entry(path, null, data)

private fun <T> PathTree.Directory<T>.setParentInChildren() {
    children.forEach { it.parent = this }
}
