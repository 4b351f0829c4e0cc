/*
 * Builds the list shown for a search query. A blank or whitespace-only query returns the root
 * nodes unchanged. Otherwise every leaf is collected with its ancestors' titles joined by "::",
 * and kept if that full path contains the query, ignoring case.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment

import com.zendesk.api2.model.MultiLevelModel
import com.zendesk.api2.model.MultiLevelTree

class MultiLevelListProcessor {
    fun <ItemType : MultiLevelModel> getFiltered(
        multiLevelTree: MultiLevelTree<ItemType>,
        query: String
    ): List<MultiLevelTree<ItemType>.TreeNode> =
        if (query.isBlank()) multiLevelTree.rootNodeList
        else flatten(multiLevelTree).filter {
            // Matching uses the whole path, so the query "a" keeps every leaf under a parent
            // titled "A". Parent nodes are never returned themselves.
            it.title.contains(query, ignoreCase = true)
        }

    private fun <ItemType : MultiLevelModel> flatten(
        tree: MultiLevelTree<ItemType>,
        nodes: List<MultiLevelTree<ItemType>.TreeNode> = tree.rootNodeList,
        prefix: String = ""
    ): List<MultiLevelTree<ItemType>.TreeNode> = nodes.flatMap {
        if (it.hasChildNodes()) {
            flatten(tree, it.childNodes, prefix + it.title + "::")
        } else {
            // A root "A" with the leaf "B" yields a new node titled "A::B". It keeps the leaf's
            // data and parent, so only its title changes.
            listOf(tree.TreeNode(prefix + it.title, it.data, it.parent))
        }
    }
}
