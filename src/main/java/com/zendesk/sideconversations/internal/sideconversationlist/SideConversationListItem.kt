/*
 * Renders one row of the side conversations list: channel icon, subject, last message, recipient
 * avatars with names, and a timestamp. SideConversationItem picks the text alpha from the item's
 * status and dims the row when its channel is inactive. Tapping the row sends
 * OnSideConversationSelected with the item's id and channel to the caller. The private composables
 * below only lay out fields of SideConversationListItemState, and a preview draws the row in the
 * app theme for each provided state.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.apptheme.theme.DevicesModePreviews
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.OverlappingAvatars
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.NamesSummary
import com.zendesk.sideconversations.isActive
import com.zendesk.sideconversations.internal.channelicons.ChannelIcon
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationListItemState
import com.zendesk.sideconversations.model.StatusState

@Composable
internal fun SideConversationItem(
    itemState: SideConversationListItemState,
    modifier: Modifier = Modifier,
    onViewAction: (SideConversationsListViewModel.ViewAction) -> Unit = {},
) {
    // Closed conversations use medium alpha so their text reads as secondary; every other status
    // keeps high alpha.
    val contentAlpha = if (itemState.status == StatusState.CLOSED) {
        ContentAlpha.medium
    } else {
        ContentAlpha.high
    }
    ProvideContentAlpha(contentAlpha) {
        // Modifier order matters: clickable and the dimming background come before padding, so the
        // tap target and the tint cover the padded area as well as the content.
        SideConversationItemContent(
            itemState,
            modifier
                .testTag("sideConversationsListItem")
                .clickable {
                    // The default onViewAction ignores the event, so a caller must pass a handler
                    // for taps to have any effect.
                    onViewAction(SideConversationsListViewModel.ViewAction.OnSideConversationSelected(itemState.id, itemState.channel))
                }
                .dimmedWhenInactive(itemState.channel.isActive())
                .padding(horizontal = 18.dp, vertical = 12.dp),
        )
    }
}

@Composable
private fun SideConversationItemContent(state: SideConversationListItemState, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.Top) {
        ChannelIcon(
            channel = state.channel,
            status = state.status,
            modifier = Modifier.padding(vertical = 4.dp)
        )
        Spacer(Modifier.width(12.dp))
        // With weight(1f) the Row measures the icon, spacers and timestamp first and gives the
        // details the remaining width. A long subject is then ellipsized instead of pushing the
        // timestamp off the row.
        ConversationDetails(
            state.subject.subject,
            state.lastMessage.lastMessage,
            state.names.names,
            state.recipientAvatars,
            Modifier.weight(1f)
        )
        Spacer(Modifier.width(8.dp))
        ConversationTimestamp(state.formattedTimestamp)
    }
}

@Composable
private fun ConversationTimestamp(formattedTimestamp: FormattedTimestamp) {
    // The timestamp always uses medium alpha, even on open items where the surrounding alpha is
    // high.
    ProvideContentAlpha(ContentAlpha.medium) {
        Text(
            text = formattedTimestamp.formattedTimestamp,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun ConversationDetails(
    subject: String,
    lastMessage: String,
    names: List<String>,
    recipientAvatars: List<AvatarData>,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Subject(subject)
        LastMessage(lastMessage)
        Spacer(Modifier.height(4.dp))
        RecipientsDetails(names, recipientAvatars)
    }
}

@Composable
private fun Subject(subject: String) {
    // Long subjects stay on one line and end in an ellipsis rather than growing the row.
    Text(
        text = subject,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.subtitle2,
    )
}

@Composable
private fun LastMessage(lastMessage: String) {
    Text(
        text = lastMessage,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
private fun RecipientsDetails(names: List<String>, avatars: List<AvatarData>, modifier: Modifier = Modifier) {
    // A fixed 18dp height keeps the avatar strip and names centred on one line.
    Row(
        modifier = modifier.height(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each avatar overlaps the one before it by 4dp.
        OverlappingAvatars(avatarsData = avatars, overlapValue = 4.dp)
        Spacer(Modifier.width(8.dp))
        NamesSummary(names, MaterialTheme.typography.caption)
    }
}

/**
 * composed is needed because MaterialTheme colors can only be read inside a composable context.
 */
private fun Modifier.dimmedWhenInactive(isActive: Boolean): Modifier = composed {
    val backgroundColor = if (isActive) {
        MaterialTheme.colors.background
    } else {
        // Inactive rows get a faint tint: onBackground at 4% alpha.
        MaterialTheme.colors.onBackground.copy(alpha = 0.04f)
    }
    // The background comes before graphicsLayer, so the tint is drawn outside the layer and is not
    // faded by it.
    background(backgroundColor)
        .graphicsLayer {
            // The layer alpha multiplies any content alpha. A closed item on an inactive channel
            // is therefore drawn at half of medium alpha.
            alpha = if (isActive) 1.0f else 0.5f
        }
}

@DevicesModePreviews
@ColorModePreviews
@Composable
private fun SideConversationsItemPreview(
    @PreviewParameter(SideConversationsItemProvider::class) itemState: SideConversationListItemState
) {
    SupportTheme {
        Surface {
            SideConversationItem(itemState)
        }
    }
}
