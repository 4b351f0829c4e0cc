package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.navigation.Destination
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MessageAttachment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditTicketViewModel(
    private val repositoryProvider: SupportRepositoryProvider,
    private val attachmentsStore: AttachmentsStore,
    private val crashlyticsLogger: CrashlyticsLogger
) : ViewModel() {

    private val internalState = MutableStateFlow(TicketInternalState())
    /**
     * With no replay or buffer, effects emitted while nothing collects are dropped, and emit
     * suspends until active collectors take each one.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()

    private fun handleMalwareAttachmentSelected(attachmentId: AttachmentId?, malwareMetadata: MalwareMetadata) {
        internalState.update {
            it.copy(
                malwareState = internalState.value.malwareState.copy(
                    attachmentToDownloadId = attachmentId,
                    malwareMetadata = malwareMetadata
                )
            )
        }
    }

    private fun updateMalwareAccessSetting(attachmentId: AttachmentId, accessOverride: Boolean) {
        viewModelScope.launch {
            // The override is persisted first; if this call throws, the coroutine ends and the
            // local metadata keeps its old accessOverride.
            repositoryProvider.get().malwareRepository.setMalwareAccessOverride(attachmentId, accessOverride)
            internalState.update {
                it.copy(
                    malwareState = it.malwareState.copy(
                        malwareMetadata = it.malwareState.malwareMetadata.copy(
                            accessOverride = accessOverride
                        )
                    )
                )
            }
        }
    }

    /**
     * Starting a download clears any earlier result and the pending malware selection, so stale
     * outcomes cannot show for the new request.
     */
    private fun downloadAttachment(attachment: MessageAttachment, malwareOption: MalwareDetectedOption) {
        internalState.update {
            it.copy(
                attachmentToDownloadRequest = TicketInternalState.AttachmentToDownloadRequest.Download(
                    attachment = attachment,
                    malwareOption = malwareOption
                ),
                downloadAttachmentResult = null,
                malwareState = internalState.value.malwareState.copy(
                    attachmentToDownloadId = null
                )
            )
        }
    }

    private suspend fun handleAttachmentDownloadRequest(request: TicketInternalState.AttachmentToDownloadRequest): DownloadAttachmentResult? =
        when (request) {
            is TicketInternalState.AttachmentToDownloadRequest.Download -> repositoryProvider
                .get()
                .attachmentRepository
                .downloadAttachment(
                    attachment = request.attachment,
                    malwareOption = request.malwareOption
                )
            // No pending request means no repository call and a null result.
            TicketInternalState.AttachmentToDownloadRequest.None -> null
        }

    private suspend fun handleAttachmentDownloadResult(result: DownloadAttachmentResult) {
        when (result) {
            is DownloadAttachmentResult.Success -> handleAttachmentDownloadSuccess(result)
            is DownloadAttachmentResult.NetworkError -> handleAttachmentDownloadFailed(result.cause)
            is DownloadAttachmentResult.MalwareDetected -> handleMalwareAttachmentSelected(result.id, result.metadata)
        }
        // This runs after every result type, so a finished download is never requested again, even
        // when the malware branch has just stored an attachment awaiting a decision.
        internalState.update { it.copy(attachmentToDownloadRequest = TicketInternalState.AttachmentToDownloadRequest.None) }
    }

    private fun handleAttachmentDownloadSuccess(downloadResult: DownloadAttachmentResult.Success) {
        navigate(
            Destination.AttachmentPreview(
                uri = downloadResult.uri,
                type = downloadResult.contentType
            )
        )
    }

    private suspend fun handleAttachmentDownloadFailed(cause: NetworkingOperationException) {
        // Failures caused by I/O are not reported to the crash logger, but the failure message is
        // shown in both cases.
        if (!cause.causedByIOException) {
            crashlyticsLogger.recordException(cause)
        }
        _effects.emit(ViewEffect.ShowAttachmentDownloadFailedMessage)
    }

    private fun cancelDownloading() {
        internalState.update { it.copy(attachmentToDownloadRequest = TicketInternalState.AttachmentToDownloadRequest.None) }
    }

    private fun onAddPhotoFromCamera() {
        viewModelScope.launch {
            val pictureUri = attachmentsStore.reserveFileToCaptureFromCamera()
            // The reserved URI is stored before the camera effect is emitted, so state holds it by
            // the time the view acts on the effect.
            internalState.update { it.copy(pictureUri = pictureUri) }
            _effects.emit(ViewEffect.TakePictureByCamera(pictureUri))
        }
    }

    private fun onPropertyClick(fieldIdentifier: FieldIdentifier) {
        when (fieldIdentifier) {
            FieldIdentifier.Static.TicketProblem -> openProblemsPicker()
            FieldIdentifier.Static.TicketIncidents -> openRelatedIncidents()
            FieldIdentifier.Static.CreateCopy -> openCcsDialog()
            FieldIdentifier.Static.Follower -> openFollowersDialog()
            else -> internalState.update {
                it.copy(propertyEditDialogState = TicketInternalState.PropertyEditDialogState.Field(fieldIdentifier))
            }
        }
    }
}
