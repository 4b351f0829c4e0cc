/*
 * Adds a deprecated companion extension that maps a MIME content type string to an AttachmentType
 * by delegating to a newly created AttachmentTypeResolver on each call.
 */
package com.zendesk.conversationsfactory.model

import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversationsfactory.AttachmentTypeResolver

@Deprecated(
    "Use attachment type resolver to follow dependency injection.",
    ReplaceWith("AttachmentTypeResolver().fromMimeType(contentType)")
)
internal fun AttachmentType.Companion.fromMimeType(
    contentType: String
): AttachmentType = AttachmentTypeResolver().fromMimeType(contentType)
