/*
 * Immutable thread record; createdAt, updatedAt and deadline stay unparsed strings, and only
 * deadline and events may be null.
 */
package com.zendesk.android.collaborationapiclient.model

data class ThreadNode(
    val id: String,
    val createdAt: String,
    val deadline: String?,
    val entityUris: List<String>,
    val hasAttachments: Boolean,
    val previewText: String,
    val status: ThreadStatus,
    val subject: String,
    val updatedAt: String,
    val participantPeople: List<ParticipantPerson>,
    val channel: ThreadChannel,
    val events: Events?
)
