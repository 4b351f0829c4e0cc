/*
 * Groups attachment settings. EMPTY turns attachments off, with no size limit and no allowed MIME
 * types.
 */
package com.zendesk.ticketdetails.internal.model.attachements

internal data class AttachmentsConfig(
    val sizeLimit: AttachmentSizeLimit,
    val enabled: Boolean,
    val extensionsConfig: AttachmentsExtensionsConfig,
) {
    companion object {
        val EMPTY = AttachmentsConfig(AttachmentSizeLimit.NoLimit, false, AttachmentsExtensionsConfig(emptyList(), emptyList()))
    }
}
