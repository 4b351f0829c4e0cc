/*
 * Builds the Compose top app bar for side conversation screens in two forms: a detailed bar with
 * title, optional description and channel icon, and a generic bar with only a back button. Both go
 * through one private skeleton that wraps a flat TopAppBar in an elevated Surface. The detailed
 * form unpacks a TopBarState into plain values for Content, which lays out the icon and a text
 * column. Previews render both forms inside SupportTheme.
 */
package com.zendesk.sideconversations.internal.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.sideconversations.R
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.internal.channelicons.ChannelIcon
import com.zendesk.sideconversations.model.StatusState

/**
 * Sample state with every field set, so a preview shows the icon, title and description together.
 */
internal val exampleTopBarState = TopBarState(
    TopBarTitle("Urgent reshipping"),
    TopBarDescription("#1723, Order refund issue"),
    SideConversationChannel.EMAIL,
    StatusState.OPEN,
)

@Composable
internal fun SideConversationsTopBar(
    state: TopBarState,
    onBackAction: () -> Unit = {},
) {
    // Only the title slot differs between the two forms; the back button always comes from the
    // skeleton.
    SideConversationsTopBarSkeleton(
        onBackAction = onBackAction,
        titleContent = {
            Content(
                title = state.title.title,
                description = state.description?.description,
                channel = state.channel,
                state = state.status
            )
        }
    )
}

@Composable
public fun GenericSideConversationsTopBar(
    onBackAction: () -> Unit = {},
) {
    // The skeleton adds its own Surface with the same 56 dp minimum height and 4 dp elevation, so
    // here two such surfaces are nested.
    Surface(
        modifier = Modifier.heightIn(min = 56.dp),
        elevation = 4.dp
    ) {
        SideConversationsTopBarSkeleton(
            onBackAction = onBackAction,
            titleContent = {}
        )
    }
}

@Composable
private fun SideConversationsTopBarSkeleton(
    onBackAction: () -> Unit,
    titleContent: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.heightIn(min = 56.dp),
        elevation = 4.dp
    ) {
        // The bar has 0 dp elevation and uses the theme surface colour, so it blends into the
        // enclosing Surface, which supplies the 4 dp shadow and the 56 dp minimum height.
        TopAppBar(
            title = titleContent,
            navigationIcon = {
                BackIcon(onBackAction)
            },
            backgroundColor = MaterialTheme.colors.surface,
            elevation = 0.dp
        )
    }
}

@Composable
private fun Content(
    title: String,
    description: String? = null,
    channel: SideConversationChannel? = null,
    state: StatusState? = null
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon needs both channel and status. If either is null, neither the icon nor its
            // 16 dp spacer is drawn, and the text starts at the left edge.
            if (channel != null && state != null) {
                ChannelIcon(channel, state)
                Spacer(Modifier.width(16.dp))
            }
            AdditionalInformation(title, description)
        }
    }
}
@Composable
private fun AdditionalInformation(title: String, description: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(title)
        // With a null description only the title remains, and the Box keeps it vertically centred.
        if (description != null) {
            Description(description)
        }
    }
}

@Composable
private fun Title(title: String) {
    // Single line with no wrapping, so a long title is cut off with an ellipsis instead of making
    // the bar taller.
    Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = MaterialTheme.typography.subtitle1
    )
}

@Composable
private fun Description(description: String) {
    // Medium content alpha dims the caption relative to the title while keeping the same content
    // colour.
    CompositionLocalProvider(
        LocalContentAlpha provides ContentAlpha.medium,
    ) {
        Text(
            text = description,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
internal fun BackIcon(onBackAction: () -> Unit) {
    // Tapping invokes the caller's handler. Both bar forms default it to an empty lambda, so the
    // button does nothing unless a handler is passed.
    IconButton(
        onClick = { onBackAction() }
    ) { Icon(painter = painterResource(id = R.drawable.zs_ic_back), "") }
}

/**
 * Renders the detailed bar once for each state that SideConversationsTopBarProvider supplies,
 * inside SupportTheme and a Surface.
 */
@ColorModePreviews
@Composable
private fun SideConversationsTopBarPreview(
    @PreviewParameter(provider = SideConversationsTopBarProvider::class) state: TopBarState,
) {
    SupportTheme {
        Surface {
            SideConversationsTopBar(state)
        }
    }
}

@ColorModePreviews
@Composable
private fun GenericSideConversationsTopBarPreview() {
    SupportTheme {
        GenericSideConversationsTopBar()
    }
}
