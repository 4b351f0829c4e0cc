package com.zendesk.conversations.model

/**
 * Adding a constant breaks every exhaustive `when` over this enum.
 */
internal enum class AttachmentDisplayType {
    File,
    Image,
    Audio,
}
