/*
 * Builds a Compose chat-status picker: a button showing the agent avatar tinted with the current
 * status colour plus an arrow, and a dropdown listing statuses with the current one highlighted.
 * StatusDropdown owns the only state, the expanded flag, and passes it to DropdownMenuHandle
 * through a DropdownHandleState so the arrow follows the menu. Picking an item closes the menu and
 * then reports a ChatStatusClicked view action. The selected status is never changed here, so the
 * highlight moves only when the caller passes a new selectedStatus.
 */
package com.zendesk.android.avatars.status

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.android.R
import com.zendesk.android.avatars.status.ChatStatus.AWAY
import com.zendesk.android.avatars.status.ChatStatus.INVISIBLE
import com.zendesk.android.avatars.status.ChatStatus.ONLINE
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.StatusAvatar
import com.zendesk.compose.dropdownmenu.SupportDropdownMenuItem

/**
 * Sample avatar with the agent icon turned on, used by dropdownHandleState and MenuBodyPreview;
 * inside StatusDropdown the parameter of the same name shadows it.
 */
private val avatarData = AvatarSamples.avatarData.copy(showAgentIcon = true)

/**
 * Collapsed handle state for the online status, built from the sample avatar.
 */
internal val dropdownHandleState = DropdownHandleState(ONLINE, avatarData, false)

@Composable
internal fun StatusDropdown(
    availableStatuses: List<ChatStatus>,
    selectedStatus: ChatStatus,
    avatarData: AvatarData,
    onViewAction: (StatusAvatarViewModel.ViewAction) -> Unit = {},
) {
    // Kept with remember, so it survives recomposition but resets to collapsed when this
    // composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    DropdownMenuHandle(
        modifier = Modifier.padding(8.dp),
        state = DropdownHandleState(selectedStatus, avatarData, expanded),
        onClick = { expanded = !expanded },
    )

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = Modifier.sizeIn(minWidth = 180.dp),
        offset = DpOffset(0.dp, 10.dp),

    ) {
        // Lists the caller's statuses in the given order; an empty list gives an open but empty
        // menu.
        DropdownMenuBody(
            list = availableStatuses,
            status = selectedStatus,
            onItemClick = { status ->
                expanded = false
                onViewAction(StatusAvatarViewModel.ViewAction.ChatStatusClicked(status))
            },
        )
    }
}

@Composable
internal fun DropdownMenuHandle(modifier: Modifier = Modifier, state: DropdownHandleState, onClick: () -> Unit = {}) {
    // Animates between 0 and 180 degrees, so the ExpandMore arrow points up while the menu is open
    // and eases back when it closes.
    val rotation by animateFloatAsState(if (state.expanded) 180f else 0f)

    IconButton(onClick = onClick, modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StatusAvatar(
                avatarData = state.avatarData,
                statusColor = state.selectedStatus.color,
            )

            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
                tint = MaterialTheme.colors.onSurface,
            )
        }
    }
}

@Composable
internal fun DropdownMenuBody(
    list: List<ChatStatus>,
    status: ChatStatus,
    onItemClick: (ChatStatus) -> Unit = {},
) {
    list.forEach { statusItem ->
        StatusMenuItem(
            status = statusItem,
            selected = status == statusItem,
            onClick = remember(onItemClick, statusItem) { { onItemClick(statusItem) } },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun StatusMenuItem(
    modifier: Modifier = Modifier,
    status: ChatStatus,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Selected gives the theme primary colour at 20% alpha, for example a blue primary becomes a
    // faint blue tint; unselected rows stay transparent.
    val backgroundColor = getBackgroundColorForStatusMenuItem(selected)

    SupportDropdownMenuItem(
        onClick = onClick,
        modifier = modifier,
        color = backgroundColor,
    ) {
        // Uses the same status colour as the avatar ring in the handle, so the dot matches the
        // button.
        StatusDot(status.color)
        Spacer(Modifier.width(16.dp))
        Text(text = status.getString(), fontSize = 16.sp)
    }
}

@Composable
private fun StatusDot(color: Color) {
    Box(
        modifier = Modifier
            .size(14.dp)
            .background(color, shape = CircleShape),
    )
}

@Composable
private fun getBackgroundColorForStatusMenuItem(selected: Boolean): Color = when (selected) {
    true -> MaterialTheme.colors.primary.copy(alpha = 0.2f)
    false -> Color.Transparent
}

@Composable
private fun ChatStatus.getString() = stringResource(
    when (this) {
        ONLINE -> R.string.messaging_status_online
        AWAY -> R.string.messaging_status_away
        INVISIBLE -> R.string.messaging_status_invisible
    },
)

@Suppress("PreviewNotPublicComposable")
@Preview(showBackground = true, backgroundColor = 0x00000000)
@Composable
private fun DropdownMenuHandlePreview(
    @PreviewParameter(DropdownMenuHandlePreviewParameterProvider::class) state: DropdownHandleState,
) {
    SupportTheme {
        Surface {
            DropdownMenuHandle(state = state)
        }
    }
}

@Suppress("PreviewNotPublicComposable")
@Preview(showBackground = true, backgroundColor = 0x00000000)
@Composable
private fun MenuBodyPreview() {
    SupportTheme {
        // Uses the default no-op onViewAction, so picking a status in the preview only collapses
        // the menu.
        StatusDropdown(
            listOf(ONLINE, AWAY, INVISIBLE),
            selectedStatus = ONLINE,
            avatarData = avatarData,
        )
    }
}
