/*
 * Outermost non-null wrapper around ThreadListData, which holds ThreadListViewer.
 */
package com.zendesk.android.collaborationapiclient.model

data class ThreadListResult(
    val threadListData: ThreadListData
)
