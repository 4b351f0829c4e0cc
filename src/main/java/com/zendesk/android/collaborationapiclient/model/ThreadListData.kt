/*
 * Holds the non-null ThreadListViewer; ThreadListResult wraps this in turn.
 */
package com.zendesk.android.collaborationapiclient.model

data class ThreadListData(
    val threadListViewer: ThreadListViewer
)
