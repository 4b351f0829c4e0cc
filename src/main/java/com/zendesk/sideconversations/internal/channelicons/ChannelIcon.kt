/*
 * Draws a side conversation's channel badge as a 32 dp circle holding a drawable. The status and
 * the channel pick the circle's colour, and the channel alone picks the glyph. ChannelIcon runs
 * both private lookups on every composition, and the preview feeds it ChannelIconDataProvider
 * items inside SupportTheme.
 */
package com.zendesk.sideconversations.internal.channelicons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.android.sideconversations.R
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.StatusState

/**
 * A ready-made sample pairing of the email channel with open status.
 */
internal val exampleChannelIconData = ChannelIconData(SideConversationChannel.EMAIL, StatusState.OPEN)

@Composable
internal fun ChannelIcon(
    channel: SideConversationChannel,
    status: StatusState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its modifiers run before the fixed 32 dp size and the
    // circular background.
    Box(
        modifier = modifier
            .size(size = 32.dp)
            .background(color = iconBackgroundColor(status, channel), shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription means accessibility services do not announce this image.
        Image(
            painter = painterResource(id = iconResource(channel)),
            contentDescription = null
        )
    }
}

/**
 * Status is checked before channel, so a closed conversation gets the shared closed colour on
 * every channel. For example, CLOSED with SLACK gives closedConversationBackground, not
 * slackBackground.
 */
private fun iconBackgroundColor(status: StatusState, channel: SideConversationChannel): Color {
    return when (status) {
        StatusState.OPEN -> iconBackgroundColor(channel)
        StatusState.CLOSED -> ChannelIconColors.closedConversationBackground
    }
}

/**
 * This `when` has no else branch, so a new enum value stops the build here and in iconResource
 * until it is mapped.
 */
private fun iconBackgroundColor(channel: SideConversationChannel): Color {
    return when (channel) {
        SideConversationChannel.EMAIL -> ChannelIconColors.emailBackground
        SideConversationChannel.SLACK -> ChannelIconColors.slackBackground
        SideConversationChannel.TEAMS -> ChannelIconColors.teamsBackground
        SideConversationChannel.CHILD_TICKET -> ChannelIconColors.ticketBackground
    }
}

/**
 * The glyph depends only on the channel, so a closed badge keeps its channel icon.
 */
@DrawableRes
private fun iconResource(channel: SideConversationChannel): Int =
    when (channel) {
        SideConversationChannel.EMAIL -> R.drawable.ic_email
        SideConversationChannel.SLACK -> R.drawable.ic_slack
        SideConversationChannel.TEAMS -> R.drawable.ic_teams
        SideConversationChannel.CHILD_TICKET -> R.drawable.ic_ticket
    }

/**
 * SupportTheme and Surface give the previewed icon the app theme's colours.
 */
@ColorModePreviews
@Composable
private fun ChannelIconPreview(@PreviewParameter(ChannelIconDataProvider::class) channelIconData: ChannelIconData) {
    SupportTheme {
        Surface {
            ChannelIcon(
                channelIconData.channel,
                channelIconData.status
            )
        }
    }
}
