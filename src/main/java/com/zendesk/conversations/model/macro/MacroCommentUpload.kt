package com.zendesk.conversations.model.macro

import kotlinx.serialization.Serializable

/**
 * @param token The token referencing the uploaded attachment.
 * @param attachment The attachment included with the macro.
 */
@Serializable
data class MacroCommentUpload(
    val token: String,
    val attachment: MacroAttachment
)
