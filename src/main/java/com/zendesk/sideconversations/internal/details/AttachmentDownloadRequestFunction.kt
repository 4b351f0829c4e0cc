/*
 * Wraps a view model as a callable reference to its suspending handleAttachmentDownloadRequest. A
 * download request can then be passed wherever a function value is expected, and the view model's
 * DownloadAttachmentResult comes back to the caller.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SideConversationDetailsViewModel.handleAttachmentDownloadRequest.
internal class AttachmentDownloadRequestFunction(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        SideConversationDetailsViewModel::class.java,
        "handleAttachmentDownloadRequest",
        "handleAttachmentDownloadRequest(Lcom/zendesk/sideconversations/internal/details/state/SideConversationDetailsInternalState\$AttachmentDownloadRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The receiver is cast on every call, so a receiver that is not a
     * SideConversationDetailsViewModel only fails here, with a ClassCastException, and not at
     * construction.
     */
    suspend operator fun invoke(p1: SideConversationDetailsInternalState.AttachmentDownloadRequest): DownloadAttachmentResult =
        (receiver as SideConversationDetailsViewModel).handleAttachmentDownloadRequest(p1)
}
