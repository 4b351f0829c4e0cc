/*
 * Immutable snapshot of pending bulk edits, where each default value means that field is left
 * unchanged.
 */
package com.zendesk.android.features.bulkedit

import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.model.Assignee

import kotlin.jvm.JvmStatic

data class BulkEditState(
    val status: BulkEditStatusState? = null,
    val subject: String = "",
    val comment: String = "",
    val replyType: ReplyType? = null,
    val assignee: Assignee? = null,
    val addTag: List<String> = ArrayList(),
    val removeTag: List<String> = ArrayList()
) {
    companion object {

        @JvmStatic
        fun default() = BulkEditState()
    }

    /**
     * replyType alone does not count as a change, and whitespace-only subject or comment count as
     * empty.
     */
    fun hasChanges() =
        status != null || comment.isNotBlank() || assignee != null ||
            addTag.isNotEmpty() || removeTag.isNotEmpty() || subject.isNotBlank()
}
