/*
 * Pairs avatar data with a status colour for one StatusAvatar preview.
 */
package com.zendesk.avatar

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.Color

@VisibleForTesting
internal data class StatusAvatarPreviewData(val avatarData: AvatarData, val statusColor: Color)
