/*
 * Gives each ChatStatus a fixed Compose Color. Because the when is exhaustive, adding an enum
 * value fails to compile until it gets a color.
 */
package com.zendesk.android.avatars.status

import androidx.compose.ui.graphics.Color

private val onlineStatusColor = Color(0xFF43B324)
private val awayStatusColor = Color(0xFFF79A3E)
private val invisibleStatusColor = Color(0xFF87929D)

internal val ChatStatus.color: Color
    get() = when (this) {
        ChatStatus.ONLINE -> onlineStatusColor
        ChatStatus.AWAY -> awayStatusColor
        ChatStatus.INVISIBLE -> invisibleStatusColor
    }
