/*
 * Lists the channels a side conversation can use; isActive returns true for EMAIL alone.
 */
package com.zendesk.sideconversations

public enum class SideConversationChannel {
    EMAIL,
    SLACK,
    TEAMS,
    CHILD_TICKET,
}

public fun SideConversationChannel.isActive(): Boolean {
    return this == SideConversationChannel.EMAIL
}
