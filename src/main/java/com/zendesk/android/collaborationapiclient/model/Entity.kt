/*
 * Identifies an entity by URI, with an optional signature and optional threads.
 */
package com.zendesk.android.collaborationapiclient.model

public data class Entity(
    val uri: String,
    val signature: String?,
    val threads: Threads?,
)
