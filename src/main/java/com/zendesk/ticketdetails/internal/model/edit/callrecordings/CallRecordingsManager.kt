package com.zendesk.ticketdetails.internal.model.edit.callrecordings

import android.net.Uri

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.support.messagemodel.AttachmentResource

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CallRecordingsManager @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {

    private val mapMutex = Mutex()
    /**
     * One Deferred per resource, so concurrent and repeat callers share a single download and
     * reuse its Uri.
     */
    private val processedRecordings: MutableMap<AttachmentResource, Deferred<Uri>> = mutableMapOf()

    /**
     * Downloads a call recording based on AttachmentResource.
     *
     * @param [attachmentResource] The attachment resource to be downloaded
     *
     * Example usage:
     *
     * ```kotlin
     * try {
     * val uri = callRecordingsManager.downloadRecording(attachmentResource)
     * // Proceed with playing the recording.
     * } catch (e: NetworkingOperationException) {
     * // Failed, proceed with displaying the file size and a Download
     * // option. If the user selects Download, call the repository to try
     * // downloading again
     * }
     * ```
     */
    suspend fun downloadRecording(
        attachmentResource: AttachmentResource
    ): Uri =
        coroutineScope {
            try {
                // The lock covers only getOrPut and is released before await, so other callers are
                // not blocked while a download runs.
                mapMutex.withLock {
                    processedRecordings.getOrPut(attachmentResource) {
                        // Runs as a child of the first caller's scope. Cancelling that caller
                        // cancels the shared Deferred for every awaiter.
                        async {
                            // Download the recording
                            downloadRecordingFromRepository(attachmentResource)
                        }
                    }
                }.await()
            } catch (e: NetworkingOperationException) {
                // Only a NetworkingOperationException evicts the entry, so the next call starts a
                // fresh download. A cancelled Deferred is evicted below; other exceptions leave
                // the cached Deferred in place.
                mapMutex.withLock {
                    processedRecordings.remove(attachmentResource)
                }
                throw e
            } catch (e: CancellationException) {
                withContext(NonCancellable) {
                    mapMutex.withLock {
                        if (processedRecordings[attachmentResource]?.isCancelled == true) {
                            processedRecordings.remove(attachmentResource)
                        }
                    }
                }
                throw e
            }
        }

    private suspend fun downloadRecordingFromRepository(attachmentResource: AttachmentResource) =
        repositoryProvider.get().let { repository ->
            repository.callRecordingRepository.downloadCallRecording(attachmentResource)
        }
}
