/*
 * Converts generated GraphQL enums into the app's model enums so that the mappers hand out no
 * graph types. Most are exhaustive when expressions, so a new graph constant stops the build until
 * it is mapped. The message status mapping is the exception: it matches by name at run time.
 */
package com.zendesk.supportgraph.internal.mapper

import com.zendesk.graphql.type.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE
import com.zendesk.graphql.type.CHAT_CONVERSATION_SATISFACTION_SCORE
import com.zendesk.supportgraph.model.ticket.ChatConversationMessageStatusType
import com.zendesk.supportgraph.model.ticket.ChatConversationSatisfactionScore
import com.zendesk.supportgraph.model.ticket.RecordingType
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.MalwareScanResult
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.UserRole
import com.zendesk.graphql.type.MalwareScanResult as GraphMalwareScanResult
import com.zendesk.graphql.type.RecordingType as GraphRecordingType
import com.zendesk.graphql.type.UserRole as GraphUserRole

// Graph enums to model enums. Values the app does not know (UNKNOWN__) fall back to the model's own default.

internal fun GraphUserRole.map(): UserRole = when (this) {
    GraphUserRole.AGENT -> UserRole.AGENT
    GraphUserRole.ADMIN -> UserRole.ADMIN
    // An unknown role is treated as END_USER rather than failing.
    GraphUserRole.END_USER, GraphUserRole.UNKNOWN__ -> UserRole.END_USER
}

internal fun GraphMalwareScanResult.map(): MalwareScanResult = when (this) {
    GraphMalwareScanResult.NOT_SCANNED -> MalwareScanResult.NOT_SCANNED
    GraphMalwareScanResult.MALWARE_FOUND -> MalwareScanResult.MALWARE_FOUND
    GraphMalwareScanResult.MALWARE_NOT_FOUND -> MalwareScanResult.MALWARE_NOT_FOUND
    GraphMalwareScanResult.FAILED_TO_SCAN -> MalwareScanResult.FAILED_TO_SCAN
    GraphMalwareScanResult.UNKNOWN__ -> MalwareScanResult.UNKNOWN
}

internal fun GraphRecordingType.map(): RecordingType = when (this) {
    GraphRecordingType.VOICEMAIL -> RecordingType.VOICEMAIL
    GraphRecordingType.CALL -> RecordingType.CALL
    GraphRecordingType.UNKNOWN__ -> RecordingType.UNKNOWN
}

/**
 * Matched by constant name, not by a when: a raw value equal to a model constant's name maps to
 * that constant. Any raw value that no model name equals becomes UNKNOWN_MESSAGE_DELIVERY_STATUS,
 * and a new graph value never stops the build. values() builds a fresh array on each call.
 */
internal fun CHAT_CONVERSATION_MESSAGE_STATUS_TYPE.map(): ChatConversationMessageStatusType =
    ChatConversationMessageStatusType.values().firstOrNull { it.name == rawValue }
        ?: ChatConversationMessageStatusType.UNKNOWN_MESSAGE_DELIVERY_STATUS

internal fun CHAT_CONVERSATION_SATISFACTION_SCORE.map(): ChatConversationSatisfactionScore? = when (this) {
    CHAT_CONVERSATION_SATISFACTION_SCORE.GOOD -> ChatConversationSatisfactionScore.GOOD
    CHAT_CONVERSATION_SATISFACTION_SCORE.BAD -> ChatConversationSatisfactionScore.BAD
    // An unknown score maps to null rather than a default, so callers must handle a missing score.
    CHAT_CONVERSATION_SATISFACTION_SCORE.UNKNOWN__ -> null
}
