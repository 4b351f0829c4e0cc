/*
 * Holds attachment settings: allowed extensions plus enabled and planAllowed flags.
 */
package com.zendesk.base.conversation

data class AttachmentSettings(
    val allowedExtensions: List<String>,
    val enabled: Boolean,
    val planAllowed: Boolean,
)
