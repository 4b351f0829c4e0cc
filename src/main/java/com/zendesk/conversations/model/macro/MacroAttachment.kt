package com.zendesk.conversations.model.macro

import kotlinx.serialization.Serializable

/**
 * @param id The attachment's ID.
 * @param fileName The file's name.
 * @param contentResource The resource of the attachment's content.
 * @param thumbnailResource The thumbnail resource for the attachment or null if not available.
 * @param contentType The content type of the file or null if it's not known.
 * @param size The size of the file.
 */
@Serializable
data class MacroAttachment(
    val id: Long,
    val fileName: String,
    val contentResource: String,
    val thumbnailResource: String?,
    val contentType: String?,
    val size: Long
)
