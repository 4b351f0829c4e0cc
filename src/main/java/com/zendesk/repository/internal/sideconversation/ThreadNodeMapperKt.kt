/*
 * Extension functions that wrap raw attachment strings and the Int size into message-model value
 * types for ThreadNodeMapper's attachment mapping.
 */
@file:JvmName("ThreadNodeMapperKt")

package com.zendesk.repository.internal.sideconversation

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize

internal fun String.toAttachmentId(): AttachmentId {
    return AttachmentId(this@toAttachmentId)
}

internal fun String.toAttachmentFilename(): AttachmentFilename {
    return AttachmentFilename(this@toAttachmentFilename)
}

internal fun String.toAttachmentResource(): AttachmentResource {
    return AttachmentResource(this@toAttachmentResource)
}

/**
 * The API's Int size is widened to the Long byte count.
 */
internal fun Int.toAttachmentSize(): AttachmentSize {
    // Widening cannot overflow: 2048 becomes 2048L, and a negative value stays negative.
    return AttachmentSize(this@toAttachmentSize.toLong())
}
