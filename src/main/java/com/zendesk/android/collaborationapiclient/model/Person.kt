/*
 * Value held by ThreadListViewer.person; every field except id and isAgent may be null.
 */
package com.zendesk.android.collaborationapiclient.model

data class Person(
    val id: String,
    val displayName: String?,
    val avatarResource: String?,
    val email: String?,
    val status: DirectoryEntryStatus?,
    val isAgent: Boolean,
    val slackHandle: String?
)
