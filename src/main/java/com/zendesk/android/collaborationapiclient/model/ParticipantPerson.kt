/*
 * Immutable value type listed in ThreadNode.participantPeople; displayName, email and slackHandle
 * may be null.
 */
package com.zendesk.android.collaborationapiclient.model

data class ParticipantPerson(
    val id: String,
    val avatarUrl: String,
    val displayName: String?,
    val email: String?,
    val isAgent: Boolean,
    val participantKind: ParticipantKind,
    val slackHandle: String?
)
