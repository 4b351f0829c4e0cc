/*
 * Holds the preview text shown for one side conversation event item.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.sideconversations.model.PreviewText

internal data class SideConversationEventItemState(
    val previewText: PreviewText
)
