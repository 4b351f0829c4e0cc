@file:JvmName("SideConversationMapperKt")

package com.zendesk.conversationsfactory.internal.mappers

import com.zendesk.conversations.model.Recipient
import com.zendesk.repository.model.sideconversation.SideConversation.User

internal fun User.toConversationModelRecipient(): Recipient {
    return Recipient(
        id = this.id.toUserId(),
        name = this.name.name
    )
}

// The numeric user id is the last "/"-separated segment of the id; null if it isn't a number.
internal fun User.Id.toUserId(): Long? {
    // For example, "a/b/42" gives 42 and "a/b/x" gives null. An id without "/" is parsed whole.
    return this.id.split("/").last().toLongOrNull()
}
