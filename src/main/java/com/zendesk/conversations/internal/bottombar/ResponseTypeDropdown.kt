/*
 * Renders a channel picker: a clickable row shows which response channel is selected, and a
 * dropdown lists every available channel option. ResponseTypeDropdown holds the only state,
 * whether the menu is open, and passes lambdas down so that the handle toggles it and the menu or
 * an item closes it. Picking an enabled item closes the menu and then reports
 * BottomBarViewAction.ResponseTypeChanged through onViewAction; disabled items are still shown,
 * greyed out, but their clicks do nothing. The caller owns the selected channel, so the handle
 * changes only after the caller recomposes with a new selected value.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.color.grayScaleFilter
import com.zendesk.compose.dropdownmenu.SupportDropdownMenuItem
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.R
import com.zendesk.conversations.getSubstringRange
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannelOption

@Composable
internal fun ResponseTypeDropdown(
    availableChannels: List<ResponseChannelOption>,
    selected: ResponseChannel,
    modifier: Modifier = Modifier,
    onViewAction: (BottomBarViewAction) -> Unit = {}
) {
    // Starts closed on first composition and is kept across recompositions by remember, so the
    // menu opens only after a click on the handle.
    var isExpanded by remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        DropdownMenuHandle(
            selected,
            modifier
        ) {
            // Toggles, so a second tap on the handle while the menu is open closes it again.
            isExpanded = !isExpanded
        }
        // Wraps the menu in SupportTheme, with darkTheme taken from whether the current colors are
        // light, so the menu uses the same light or dark mode as the surrounding content.
        SupportTheme(darkTheme = !MaterialTheme.colors.isLight) {
            // Both an outside dismiss and an item pick reset the same isExpanded flag.
            MenuSkeleton(isExpanded, { isExpanded = false }) {
                MenuBody(
                    availableChannels, selected, { isExpanded = false }, onViewAction,
                    Modifier.testTag("replyExpandedOptions")
                )
            }
        }
    }
}

@Composable
private fun DropdownMenuHandle(
    channel: ResponseChannel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(
                horizontal = horizontalDialogPadding,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the current channel as caption text, not as the full menu row with its icon.
        ChannelOption(channel, Modifier)

        Icon(
            imageVector = Icons.Default.ExpandMore,
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
    }
}

@Composable
private fun MenuSkeleton(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        offset = DpOffset(horizontalDialogPadding, 0.dp),
        properties = PopupProperties(),
        content = content
    )
}

@Suppress("UnusedPrivateMember")
@Composable
private fun MenuBody(
    list: List<ResponseChannelOption>,
    channel: ResponseChannel,
    onDismiss: () -> Unit,
    onViewAction: (BottomBarViewAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Emits one item per option in list order; an empty list gives a menu with no items.
    list.forEach { option ->
        SupportDropdownMenuItem(
            onClick = {
                if (option.enabled) {
                    // The menu is closed before the channel change is reported.
                    onDismiss.invoke()
                    onViewAction.invoke(BottomBarViewAction.ResponseTypeChanged(option.channel))
                }
            },
            modifier,
            color = option.getItemBackgroundColor(channel),
            content = {
                ChannelIcon(option)
                Spacer(Modifier.width(HorizontalSpacing))
                ChannelName(option)
            }
        )
    }
}

@Suppress("ReturnCount")
@Composable
private fun ResponseChannelOption.getItemBackgroundColor(selectedResponseChannel: ResponseChannel): Color {
    // Selection is decided by comparing channels, so an option counts as selected whenever its
    // channel equals the one passed in, whatever its enabled flag.
    val selected = (channel == selectedResponseChannel)
    return when {
        // A selected, enabled option gets the primary color at 0.2 alpha as a highlight.
        selected && enabled -> {
            MaterialTheme.colors.primary.copy(alpha = HighlightedBackgroundAlpha)
        }

        selected && !enabled -> {
            // A selected but disabled option gets only a faint onSurface tint at 0.04 alpha.
            MaterialTheme.colors.onSurface.copy(alpha = DisabledBackgroundAlpha)
        }

        else -> {
            // Every option that is not selected is transparent, whether it is enabled or not.
            Color.Transparent
        }
    }
}

@Composable
private fun ChannelOption(
    channel: ResponseChannel,
    modifier: Modifier = Modifier
) {
    val channelTitle: String = channel.toUserReadableText()
    val channelOptionDescription = stringResource(R.string.reply_via, channelTitle)
    val channelInDescriptionRange = stringResource(R.string.reply_via).getSubstringRange(channelTitle)

    ProvideContentAlpha(alpha = ContentAlpha.medium) {
        Text(
            text = channelOptionDescription.buildChannelText(
                range = channelInDescriptionRange
            ),
            modifier = modifier,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun String.buildChannelText(range: IntRange?): AnnotatedString = buildAnnotatedString {
    // Appends the whole text first, so a null range simply leaves it unstyled.
    append(this@buildChannelText)

    if (range != null) {
        addStyle(
            style = SpanStyle(color = MaterialTheme.colors.primary),
            start = range.first,
            end = range.last + 1
        )
    }
}

@Composable
private fun ChannelIcon(option: ResponseChannelOption) {
    Image(
        painter = option.channel.toIcon(),
        contentDescription = null,
        modifier = Modifier.size(ImageSize),
        alpha = if (option.enabled) 1.0f else ContentAlpha.disabled,
        colorFilter = if (!option.enabled) ColorFilter.grayScaleFilter() else null
    )
}

@Composable
private fun ChannelName(option: ResponseChannelOption) {
    CompositionLocalProvider(
        LocalContentAlpha provides if (option.enabled) {
            // Enabled names keep whatever content alpha they inherit, and only disabled names are
            // forced to ContentAlpha.disabled.
            LocalContentAlpha.current
        } else {
            ContentAlpha.disabled
        }
    ) {
        Text(
            text = option.channel.toUserReadableText(),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Gap between each item's icon and its name.
 */
private val HorizontalSpacing = 8.dp

/**
 * Width and height of each channel icon.
 */
private val ImageSize = 24.dp

/**
 * Alpha of the primary-color highlight behind the selected, enabled item.
 */
private const val HighlightedBackgroundAlpha = 0.2f

/**
 * Alpha of the onSurface tint behind the selected item when it is disabled.
 */
private const val DisabledBackgroundAlpha = 0.04f

/**
 * Used both as the handle's horizontal padding and as the menu's x offset.
 */
private val horizontalDialogPadding = 16.dp

@Preview
@Composable
private fun ResponseTypeDropdownClosedPreview() {
    // Shows only the handle, because isExpanded starts false.
    SupportTheme {
        ResponseTypeDropdown(
            listOf(
                ResponseChannelOption(channel = ResponseChannel.Public, enabled = true),
                ResponseChannelOption(channel = ResponseChannel.NativeMessaging, enabled = true)
            ),
            ResponseChannel.Public,
        )
    }
}

@Preview
@Composable
private fun MenuBodyPreview() {
    SupportTheme {
        // Calls MenuBody directly, outside any popup, so the items are visible in the preview; the
        // empty lambdas make clicks do nothing.
        MenuBody(
            listOf(
                ResponseChannelOption(channel = ResponseChannel.Public, enabled = true),
                ResponseChannelOption(channel = ResponseChannel.NativeMessaging, enabled = true)
            ),
            ResponseChannel.Public,
            {},
            {},
        )
    }
}
