/*
 * Maps the generated CHAT_CONVERSATION_STATE enum onto ChatConversationState, one branch per
 * constant, so new generated values fail compilation.
 */
package com.zendesk.chatgraph.model

import type.CHAT_CONVERSATION_STATE

fun CHAT_CONVERSATION_STATE.toInternalState(): ChatConversationState =
    when (this) {
        CHAT_CONVERSATION_STATE.INCOMING -> ChatConversationState.INCOMING
        CHAT_CONVERSATION_STATE.ONGOING -> ChatConversationState.ONGOING
        CHAT_CONVERSATION_STATE.ENDED -> ChatConversationState.ENDED
        CHAT_CONVERSATION_STATE.RESERVED -> ChatConversationState.RESERVED
        // Generated unknown values become UNKNOWN.
        CHAT_CONVERSATION_STATE.UNKNOWN__ -> ChatConversationState.UNKNOWN
    }
