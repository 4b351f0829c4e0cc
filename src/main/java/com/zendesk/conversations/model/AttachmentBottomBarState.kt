/*
 * Attaches a Long id to one bottom-bar content value.
 */
package com.zendesk.conversations.model

data class AttachmentBottomBarState(val id: Long, val content: AttachmentBottomBarContent)
