/*
 * Only personId is guaranteed; person and entity may be null.
 */
package com.zendesk.android.collaborationapiclient.model

data class ThreadListViewer(
    val person: Person?,
    val personId: String,
    val entity: Entity?
)
