/*
 * Outcome of loading one side conversation: either the loaded conversation, or the throwable that
 * ended loading.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.sideconversations.SideConversation

sealed class SideConversationFetchResult {

    data class Success(val sideConversation: SideConversation) : SideConversationFetchResult()

    data class Error(val throwable: Throwable) : SideConversationFetchResult()
}
