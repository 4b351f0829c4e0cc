package com.zendesk.conversations.model

/**
 * model config for action type.
 */
enum class BottomBarActionType {
    /**
     * Renaming a constant changes its name and what valueOf accepts.
     */
    TAKE_PHOTO, ADD_ATTACHMENT, MENTION_USER, APPLY_MACRO, FORMAT_TEXT
}
