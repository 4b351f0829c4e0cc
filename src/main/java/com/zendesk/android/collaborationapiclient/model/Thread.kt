/*
 * Wraps one optional ThreadNode; callers must handle a null node.
 */
package com.zendesk.android.collaborationapiclient.model

data class Thread(
    val node: ThreadNode?
)
