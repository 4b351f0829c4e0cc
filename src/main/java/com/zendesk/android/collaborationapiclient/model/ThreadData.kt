/*
 * Single-field wrapper; its ThreadViewer is non-null and always present.
 */
package com.zendesk.android.collaborationapiclient.model

data class ThreadData(
    val threadViewer: ThreadViewer
)
