/*
 * Reads the avatar data out of an AvatarState, giving null for None, for message metadata avatars.
 */
@file:JvmName("MessageMetadataFactoryImplKt")

package com.zendesk.conversationsfactory.internal

import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.AvatarState

internal fun AvatarState.getAvatarData(): AvatarData? = when (this) {
    AvatarState.None -> null
    is AvatarState.Available -> avatarData
}
