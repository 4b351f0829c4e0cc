/*
 * Renders a full-width message header: an avatar on the left, then a column holding the sender
 * name and channel icon on one row and the recipient line below. FullWidthHeader fills each slot
 * of FullWidthHeaderLayout with a small composable fed from one FullWidthHeaderState, so the
 * layout itself never reads the data. Avatar taps reach the caller only as a UserProfile
 * navigation action, and only when the avatar carries a user id. A preview shows the header inside
 * the support theme for each color mode.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.avatar.Avatar
import com.zendesk.avatar.AvatarView
import com.zendesk.avatar.R
import com.zendesk.conversations.model.AvatarState
import com.zendesk.conversations.model.ChannelIcon
import com.zendesk.conversations.model.ConversationItemAction
import com.zendesk.conversations.model.FullWidthHeaderState
import com.zendesk.conversations.model.Recipient
import com.zendesk.conversations.model.getDrawableResourceId

/**
 * With the default no-op callback the avatar is still clickable whenever it has a user id, but
 * taps have no effect.
 */
@Composable
internal fun FullWidthHeader(
    state: FullWidthHeaderState,
    modifier: Modifier = Modifier,
    onViewAction: (ConversationItemAction) -> Unit = {}
) {
    FullWidthHeaderLayout(
        modifier = modifier,
        avatar = {
            HeaderAvatar(
                avatarState = state.avatarState,
                onViewAction = onViewAction
            )
        },
        userName = {
            UserName(userName = state.userName)
        },
        recipients = {
            Recipients(recipients = state.recipients)
        },
        channelIcon = {
            ChannelIcon(channelIcon = state.channelIcon)
        }
    )
}

@Composable
private fun FullWidthHeaderLayout(
    modifier: Modifier,
    avatar: @Composable () -> Unit,
    userName: @Composable () -> Unit,
    recipients: @Composable () -> Unit,
    channelIcon: @Composable () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        avatar()
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the column all width left after the avatar and the 12dp spacer, so long
        // text is clipped within the row instead of pushing past its edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fill = false lets the name box shrink to its text. A short name keeps the
                // channel icon right beside it, while a long name ellipsizes and the icon stays
                // visible.
                Box(
                    Modifier.weight(1f, fill = false),
                    contentAlignment = Alignment.TopStart
                ) { userName() }
                Spacer(modifier = Modifier.width(8.dp))
                channelIcon()
            }
            Spacer(Modifier.height(4.dp))
            recipients()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HeaderAvatar(
    avatarState: AvatarState,
    onViewAction: (ConversationItemAction) -> Unit = {}
) {
    // The action is computed once and also drives enabled, so a None avatar or one without a user
    // id shows no click feedback.
    val navigateAction = avatarState.navigateAction()
    val enabled = navigateAction != null
    Surface(
        onClick = {
            navigateAction?.let(onViewAction)
        },
        enabled = enabled,
    ) {
        // The fixed AVATAR_SIZE box keeps the slot the same size even for None, so the text column
        // starts at the same offset either way.
        Box(Modifier
            .testTag("userAvatar")
            .size(AvatarView.AVATAR_SIZE),
            contentAlignment = Alignment.Center
        ) {
            when (avatarState) {
                is AvatarState.Available -> Avatar(
                    data = avatarState.avatarData,
                )

                AvatarState.None -> Unit
            }
        }
    }
}

/**
 * Yields a UserProfile action only for an Available avatar with a non-null userId; every other
 * case gives null.
 */
private fun AvatarState.navigateAction(): ConversationItemAction.NavigateTo.UserProfile? {
    return when (this) {
        is AvatarState.Available -> {
            userId?.let(ConversationItemAction.NavigateTo::UserProfile)
        }

        AvatarState.None -> null
    }
}

@Composable
private fun UserName(
    modifier: Modifier = Modifier,
    userName: String?
) {
    // A null name draws nothing, but the row still holds the 8dp spacer and the channel icon.
    if (userName != null) {
        Text(
            text = userName,
            modifier = modifier,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.h2
        )
    }
}


@Composable
private fun Recipients(modifier: Modifier = Modifier, recipients: List<Recipient>) {
    // Only the first recipient is named. With three recipients the second and third are summarized
    // as a count of 2. With one recipient the count is 0 and no count text is drawn. With an empty
    // list the count is -1, but nothing renders because there is no primary recipient.
    val primaryRecipient = recipients.firstOrNull()
    val otherRecipientsCount = recipients.size - 1

    if (primaryRecipient != null) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.sc_to_label),
                modifier = modifier.alpha(0.5f),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.h3
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = primaryRecipient.name,
                modifier = modifier.alpha(0.5f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h3
            )

            if (otherRecipientsCount > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(
                        R.string.sc_recipients_count,
                        otherRecipientsCount
                    ),
                    modifier = modifier.alpha(0.5f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.h3
                )
            }
        }
    }
}

@Composable
fun ChannelIcon(channelIcon: ChannelIcon) {
    // The icon is mapped to a drawable id and drawn at 14dp with no content description, so
    // accessibility services treat it as decorative.
    val iconId = channelIcon.getDrawableResourceId()
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )

}

/**
 * The preview renders once for each state that HeaderParameterProvider supplies. The padding
 * matches a typical placement inside a message.
 */
@ColorModePreviews
@Composable
private fun FullWidthHeaderPreview(
    @PreviewParameter(HeaderParameterProvider::class) state: FullWidthHeaderState
) {
    SupportTheme {
        Surface {
            FullWidthHeader(
                state = state,
                modifier = Modifier.padding(vertical = 12.dp, horizontal = 16.dp)
            )
        }
    }
}
