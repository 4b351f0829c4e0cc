/*
 * Carries the outcome of creating a thread; threadId is nullable and must be checked.
 */
package com.zendesk.android.collaborationapiclient.model

public data class CreateThreadResult(
    public val threadId: String?,
)
