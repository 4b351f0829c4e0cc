/*
 * Tracks the attachments added in a message composer. Each gets a local Long id, and a StateFlow
 * publishes a map of contents plus their insertion order. Uploads run in the caller's coroutine,
 * streaming each AttachmentContent from AttachmentUploader into the state. The running Job is kept
 * by id so delete and cancel can stop it. getUploads reads ready attachments back in order, and
 * clear resets ids, jobs and state.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import android.net.Uri
import com.zendesk.conversations.model.AttachmentContent
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ViewModelScoped
internal class ComposerAttachmentManager @Inject constructor(
    private val attachmentUploader: AttachmentUploader,
) {

    /**
     * Ids come only from createNextAttachmentId and are not reused until clear resets this counter
     * to zero.
     */
    private var nextAttachmentId = 0L
    /**
     * Holds the Job of each upload still collecting, keyed by attachment id; an entry is removed
     * once its flow completes normally.
     */
    private val attachmentsUploads = mutableMapOf<Long, Job>()
    private val _attachmentsState = MutableStateFlow(AttachmentsState(emptyMap(), emptyList()))
    val attachmentsState: StateFlow<AttachmentsState> = _attachmentsState.asStateFlow()

    suspend fun uploadAttachment(uri: Uri, sizeLimit: AttachmentSizeLimit, ticketId: Long?) {
        uploadAttachment(createNextAttachmentId(), uri, sizeLimit, ticketId)
    }

    /**
     * Add an existing attachment content to the attachments state.
     * @param attachmentContent The attachment content to add
     */
    fun updateRemoteAttachment(attachmentContent: AttachmentContent) {
        val attachmentId = createNextAttachmentId()
        updateAttachmentsState(attachmentId, attachmentContent)
    }

    suspend fun retryAttachmentUpload(
        attachmentId: Long,
        sizeLimit: AttachmentSizeLimit,
        ticketId: Long?,
    ) {
        // getValue throws for an unknown id, and check throws unless the content is UploadFailed.
        // A retry reuses the same id, so the attachment keeps its place in order.
        val attachmentContent = attachmentsState.value.attachmentsById.getValue(attachmentId)
        check(attachmentContent is AttachmentContent.Error.UploadFailed) {
            "Can reupload only attachment which is in error state. Got $attachmentContent."
        }
        uploadAttachment(attachmentId, attachmentContent.uri, sizeLimit, ticketId)
    }

    private suspend fun uploadAttachment(
        attachmentId: Long,
        uri: Uri,
        sizeLimit: AttachmentSizeLimit,
        ticketId: Long?,
    ) {
        // Storing the current coroutine's Job lets deleteAttachments or cancelUploads stop this
        // collection; the !! throws if the context has no Job.
        attachmentsUploads[attachmentId] = coroutineContext[Job]!!

        attachmentUploader.processAttachmentAdd(
            uri = uri,
            attachmentSizeLimit = sizeLimit,
            ticketId = ticketId,
        ).collect { attachmentContent ->
            updateAttachmentsState(attachmentId, attachmentContent)
        }

        attachmentsUploads.remove(attachmentId)
    }

    private fun updateAttachmentsState(
        attachmentId: Long,
        attachmentContent: AttachmentContent,
    ) {
        _attachmentsState.value = addOrUpdateAttachment(_attachmentsState.value, attachmentId, attachmentContent)
    }

    suspend fun deleteAttachments(attachmentId: Long) {
        // Cancelling and waiting first keeps the upload from writing a new state after the removal
        // below.
        attachmentsUploads[attachmentId]?.cancelAndJoin()

        val currentState = _attachmentsState.value
        // An absent id, such as one already deleted, makes the call a no-op.
        val attachmentContent = currentState.attachmentsById[attachmentId] ?: return
        // Only ReadyToSend content carries remote ids, so only it is deleted through the uploader;
        // other states are just dropped locally.
        if (attachmentContent is AttachmentContent.ReadyToSend) {
            val signedIds = attachmentContent.attachments.map { it.remoteId }
            attachmentUploader.deleteAttachments(signedIds)
        }

        // Removing the id from both the map and order keeps them in step, which getValue in
        // getUploads relies on.
        _attachmentsState.value = currentState.copy(
            attachmentsById = currentState.attachmentsById - attachmentId,
            order = currentState.order - attachmentId,
        )
    }

    fun getUploads(): List<AttachmentUploads> {
        val attachmentsState = attachmentsState.value
        // With order [0, 2], where 0 is ReadyToSend and 2 is still uploading, only 0's token and
        // attachments are returned.
        return attachmentsState.order.map { attachmentsState.attachmentsById.getValue(it) }
            .filterIsInstance<AttachmentContent.ReadyToSend>()
            .map {
                AttachmentUploads(
                    token = it.token,
                    attachments = it.attachments,
                )
            }
    }

    fun clear() {
        nextAttachmentId = 0
        cancelUploads()
        _attachmentsState.value = AttachmentsState(emptyMap(), emptyList())
    }

    fun cancelUploads() {
        attachmentsUploads.values.forEach { it.cancel() }
        attachmentsUploads.clear()
    }

    data class AttachmentUploads(val token: String, val attachments: Set<AttachmentContent.Attachment>)

    suspend fun clearAttachmentsDirectory() {
        attachmentUploader.clearAttachmentsDirectory()
    }

    private fun createNextAttachmentId(): Long = nextAttachmentId++

    private fun addOrUpdateAttachment(
        state: AttachmentsState,
        attachmentId: Long,
        attachment: AttachmentContent,
    ): AttachmentsState {
        val attachmentsById = state.attachmentsById.toMutableMap()
        attachmentsById[attachmentId] = attachment

        // Add only novel IDs
        val order = if (!state.order.contains(attachmentId)) {
            // A new id goes to the end, while an update to an existing id keeps its position.
            state.order + attachmentId
        } else {
            state.order
        }

        return state.copy(
            attachmentsById = attachmentsById,
            order = order,
        )
    }

    /**
     * attachmentsById and order hold the same set of ids, and order gives the sequence in which
     * they were first added.
     */
    data class AttachmentsState
        (
        val attachmentsById: Map<Long, AttachmentContent>,
        val order: List<Long>,
    )
}
