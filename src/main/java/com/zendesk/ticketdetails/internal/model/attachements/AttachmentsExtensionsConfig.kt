/*
 * Holds the allowed MIME types, with image types listed apart from general file types.
 */
package com.zendesk.ticketdetails.internal.model.attachements

internal data class AttachmentsExtensionsConfig(
    val imageMimeTypes: List<String>,
    val fileMimeTypes: List<String>,
)
