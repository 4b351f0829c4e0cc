/*
 * Assembles the whole details UI state by handing the same internal state snapshot to one factory
 * per screen section. The attachment download factory gets only the pending download request, not
 * the full state. Every section is rebuilt on each call.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.sideconversations.internal.bottombar.BottomBarStateFactory
import javax.inject.Inject

internal class SideConversationDetailsUiStateFactory @Inject constructor(
    private val topBarFactory: SideConversationDetailsTopBarFactory,
    private val eventsFactory: SideConversationDetailsEventsFactory,
    private val bottomSheetFactory: SideConversationDetailsBottomSheetFactory,
    private val attachmentDownloadStateFactory: AttachmentDownloadStateFactory,
    private val bottomBarStateFactory: BottomBarStateFactory
) {

    /**
     * Rebuild the state on each internal state change so that all sections reflect the same
     * snapshot.
     */
    fun create(internalState: SideConversationDetailsInternalState): SideConversationUiState = SideConversationUiState(
        topBarState = topBarFactory.create(internalState),
        conversationState = eventsFactory.create(internalState),
        bottomSheetState = bottomSheetFactory.create(internalState),
        attachmentDownloadState = attachmentDownloadStateFactory.create(internalState.attachmentDownloadRequest),
        bottomBarState = bottomBarStateFactory.createBottomBarState(internalState)
    )
}
