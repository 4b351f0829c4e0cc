/*
 * Fetches an attachment's metadata by id from the attachment repository. The provider is asked for
 * the repository on each call, so this class caches nothing.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.support.messagemodel.AttachmentId
import javax.inject.Inject

internal class ChatAttachmentMetadataProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {

    suspend fun getMetadata(id: AttachmentId): Attachment {
        return repositoryProvider.get().attachmentRepository.getAttachment(id)
    }
}
