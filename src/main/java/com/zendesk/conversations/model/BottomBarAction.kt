package com.zendesk.conversations.model

/**
 * model config for action.
 */
data class BottomBarAction(
    val type: BottomBarActionType,
    val enabled: Boolean
)
