package com.zendesk.avatar

/**
 * Internal; entries match the AvatarSource subclasses, but nothing here links them.
 */
internal enum class AvatarSourceType {
    ZendeskPhoto, Generic
}
