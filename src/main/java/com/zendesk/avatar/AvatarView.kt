package com.zendesk.avatar

import androidx.compose.ui.unit.dp

object AvatarView {
    /**
     * Fixed at 32.dp; previews pass their own sizes separately.
     */
    val AVATAR_SIZE = 32.dp
}
