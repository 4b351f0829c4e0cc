package com.zendesk.conversations.model

/**
 * Reordering constants changes their ordinals, and renaming one changes name() and valueOf()
 * lookups.
 */
internal enum class ChannelIcon {
    GENERIC, SMS, X_CORP, FACEBOOK, TALK, EMAIL, WHATSAPP, LINE, WECHAT
}
