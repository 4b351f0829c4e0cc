/*
 * Downloads a call recording by letting the attachments store drive the save: the store hands its
 * target to the lambda, FilesApi.getFile fetches url.url into it, and the Uri the store returns is
 * the result.
 */
package com.zendesk.repository.internal.callrecordings

import android.net.Uri
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.repository.CallRecordingsRepository
import com.zendesk.support.messagemodel.AttachmentUrl
import com.zendesk.supportclassic.api.FilesApi

internal class CallRecordingsRepositoryImpl(
    private val attachmentsStore: AttachmentsStore,
    private val filesApi: FilesApi
): CallRecordingsRepository {
    override suspend fun downloadCallRecording(url: AttachmentUrl): Uri {
        return attachmentsStore.saveIncomingCallRecording {
            return@saveIncomingCallRecording filesApi.getFile(url.url, it)
        }
    }
}
