/*
 * Chat attachment settings: allowed file extensions plus separate enabled and plan-allowed flags.
 */
package com.zendesk.repository.model.conversation

data class ChatAttachmentSettings (
    val allowedExtensions: List<String>,
    val enabled: Boolean,
    val planAllowed: Boolean
)
