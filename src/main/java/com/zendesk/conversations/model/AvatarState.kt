/*
 * Either no avatar, or avatar data paired with a user id that may be null.
 */
package com.zendesk.conversations.model

import com.zendesk.avatar.AvatarData

/**
 * model config for avatar state.
 */
sealed interface AvatarState {
    data object None : AvatarState
    data class Available(
        val userId: Long?,
        val avatarData: AvatarData
    ) : AvatarState
}
