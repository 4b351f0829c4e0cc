/*
 * Immutable bundle of the selected chat status, avatar data and expanded flag.
 */
package com.zendesk.android.avatars.status

import com.zendesk.avatar.AvatarData

data class DropdownHandleState(
    val selectedStatus: ChatStatus,
    val avatarData: AvatarData,
    val expanded: Boolean,
)
