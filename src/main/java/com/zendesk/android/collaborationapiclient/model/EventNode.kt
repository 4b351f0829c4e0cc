/*
 * Pairs a Message with its event id and a string timestamp.
 */
package com.zendesk.android.collaborationapiclient.model

public data class EventNode(
    public val id: String,
    public val timestamp: String,
    public val message: Message,
)
