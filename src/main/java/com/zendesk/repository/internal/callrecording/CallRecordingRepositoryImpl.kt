/*
 * Downloads a call recording described by an AttachmentResource and returns the Uri where it was
 * saved. A URL resource is streamed by the file API into an output stream supplied by the
 * attachments store. A malformed resource becomes a NetworkingOperationException that keeps its
 * message and cause.
 */
package com.zendesk.repository.internal.callrecording

import android.net.Uri
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.repository.CallRecordingRepository
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.supportclassic.api.FileApi

/**
 * Default implementation of [CallRecordingRepository]
 *
 * @property attachmentsStore manages file interactions required to store attachments
 * @property fileApi interacts with attachment server to retrieve attachments
 */
internal class CallRecordingRepositoryImpl(
    private val attachmentsStore: AttachmentsStore,
    private val fileApi: FileApi
) : CallRecordingRepository {

    override suspend fun downloadCallRecording(attachmentResource: AttachmentResource): Uri {
        return when (attachmentResource) {
            is AttachmentResource.Url -> {
                // The store supplies the output stream and produces the returned Uri; getFile only
                // writes the downloaded bytes into that stream.
                attachmentsStore.saveIncomingCallRecording { outputStream ->
                    fileApi.getFile(attachmentResource.uri, outputStream)
                }
            }
            is AttachmentResource.MalformedUrl -> throw NetworkingOperationException(
                "Attachment resource URI is null because: ${attachmentResource.message}",
                attachmentResource.cause
            )
        }
    }
}
