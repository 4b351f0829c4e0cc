package com.zendesk.avatar

/**
 * File-private; entries match the AvatarSource subclasses, but nothing here links them.
 */
private enum class AvatarSourceType {
    ZendeskPhoto, Generic
}
