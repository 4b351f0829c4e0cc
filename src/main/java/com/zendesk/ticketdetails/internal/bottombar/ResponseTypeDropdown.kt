/*
 * Renders a reply-channel selector: a clickable handle that reads "reply via" plus the selected
 * channel, and a popup menu listing the channel options. ResponseTypeDropdown owns the expanded
 * flag. The handle toggles it, and the menu clears it on dismiss or when an enabled item is
 * picked. Picking an enabled item also reports ResponseTypeChanged through onViewAction. Each item
 * shows an icon and a name, both dimmed when the option is disabled, and the background of the
 * selected channel is tinted. The menu is drawn under a SupportTheme whose invertColors is set
 * whenever the surrounding palette is dark.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.color.grayScaleFilter
import com.zendesk.compose.dropdownmenu.SupportDropdownMenuItem
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannel
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.ResponseChannelOption
import com.zendesk.ticketdetails.internal.utils.getSubstringRange

/**
 * Used both as the handle's horizontal padding and as the menu's x offset. The popup therefore
 * starts 16dp in, in line with the handle's text.
 */
private val horizontalDialogPadding = 16.dp

@Composable
internal fun ResponseTypeDropdown(
    availableChannels: List<ResponseChannelOption>,
    selected: ResponseChannel,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {}
) {
    // Starts closed. The handle, dismissal and item clicks are the only writers of this flag.
    var isExpanded by remember { mutableStateOf(false) }

    // The caller's modifier is not applied to this Box. It goes to the handle row only, so it does
    // not reach the popup.
    Box (modifier = Modifier) {
        // This toggles rather than sets to true, so tapping the handle while the menu is open
        // closes it.
        DropdownMenuHandle(selected, modifier, { isExpanded = !isExpanded })
        SupportTheme(invertColors = !MaterialTheme.colors.isLight) {
            // Dismissal and item clicks both set the flag to false instead of toggling it, so a
            // repeated call cannot reopen the menu.
            MenuSkeleton(isExpanded, { isExpanded = false }) {
                MenuBody(
                    availableChannels, selected,
                    { isExpanded = false }, onViewAction,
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
            .padding(horizontal = horizontalDialogPadding, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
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
    isExpanded: Boolean,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // With focusable = false the popup does not take input focus from the rest of the screen while
    // it is open.
    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismiss,
        offset = DpOffset(horizontalDialogPadding, 0.dp),
        properties = PopupProperties(focusable = false),
        content = content
    )
}

@Composable
internal fun MenuBody(
    list: List<ResponseChannelOption>,
    channel: ResponseChannel,
    onDismiss: () -> Unit,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A click on an enabled item closes the menu before sending ResponseTypeChanged; a disabled
    // item does nothing. The same modifier, and so the same test tag, goes on every item.
    list.forEach { option ->
        SupportDropdownMenuItem(
            onClick = {
                if (option.enabled) {
                    onDismiss()
                    onViewAction(EditTicketViewModel.ViewAction.ResponseTypeChanged(option.channel))
                }
            },
            modifier = modifier,
            backgroundColor = getItemBackgroundColor(option, channel)
        ) {
            // The icon, an 8dp gap and the name are laid out in the item's content slot, in that
            // order.
            ChannelIcon(option)
            Spacer(Modifier.width(8.dp))
            ChannelName(option)
        }
    }
}

/**
 * Only the selected channel gets a tint: primary at 0.2 alpha if it is enabled, or onSurface at
 * 0.04 if it is disabled. Every other item is transparent, whether or not it is enabled.
 */
@Composable
private fun getItemBackgroundColor(option: ResponseChannelOption, channel: ResponseChannel) = when {
    option.channel == channel && option.enabled -> MaterialTheme.colors.primary.copy(alpha = 0.2f)
    option.channel == channel && !option.enabled -> MaterialTheme.colors.onSurface.copy(alpha = 0.04f)
    else -> Color.Transparent
}

@Composable
private fun ChannelOption(channel: ResponseChannel, modifier: Modifier = Modifier) {
    val channelUserReadableText = channel.toUserReadableText()
    val replyText = stringResource(R.string.reply_via, channelUserReadableText)
    // The range is looked up in the unformatted reply_via string, but buildChannelText applies it
    // as offsets into replyText. A null result means no part of the text is coloured.
    val channelUserReadableTextRange = getSubstringRange(
        string = stringResource(R.string.reply_via),
        substring = channelUserReadableText
    )

    // Medium alpha dims the whole caption. The highlighted range keeps its alpha through its own
    // primary colour span.
    ProvideContentAlpha(ContentAlpha.medium) {
        Text(
            text = buildChannelText(replyText, channelUserReadableTextRange),
            modifier = modifier,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun buildChannelText(replyText: String, channelUserReadableTextRange: IntRange?): AnnotatedString {
    return with(AnnotatedString.Builder()) {
        append(replyText)

        // IntRange is inclusive but addStyle takes an exclusive end. For example, a range of
        // 10..14 styles characters 10 through 14 with end = 15.
        channelUserReadableTextRange?.let {
            addStyle(
                style = SpanStyle(color = MaterialTheme.colors.primary),
                start = channelUserReadableTextRange.first,
                end = channelUserReadableTextRange.last + 1 // +1 to include the last character
            )
        }
        toAnnotatedString()
    }
}

@Composable
private fun ChannelIcon(option: ResponseChannelOption) {
    // A disabled option is drawn at ContentAlpha.disabled with a grayscale filter. An enabled one
    // is drawn at full alpha with no filter.
    Image(
        painter = option.channel.toIcon(),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        alpha = if (option.enabled) 1f else ContentAlpha.disabled,
        colorFilter = if (!option.enabled) ColorFilter.grayScaleFilter() else null
    )
}

@Composable
private fun ChannelName(option: ResponseChannelOption) {
    // An enabled name keeps the inherited content alpha instead of forcing it to full. Only
    // disabled names are overridden.
    val alpha = if (option.enabled) LocalContentAlpha.current else ContentAlpha.disabled
    CompositionLocalProvider(LocalContentAlpha provides alpha) {
        Text(text = option.channel.toUserReadableText(), style = MaterialTheme.typography.body1)
    }
}

/**
 * This shows only the closed handle, since isExpanded starts false. The onViewAction argument is
 * left as its no-op default.
 */
@Preview
@Composable
private fun ResponseTypeDropdownClosedPreview() {
    SupportTheme {
        ResponseTypeDropdown(
            listOf(
                ResponseChannelOption.PublicReply(true),
                ResponseChannelOption.InternalNote(false),
                ResponseChannelOption.ChannelBack(true)
            ),
            ResponseChannel.NORMAL_PUBLIC
        )
    }
}

/**
 * This calls MenuBody directly, outside any DropdownMenu, so the items render without expanding a
 * popup. CHANNEL_BACK is selected and the internal note is disabled.
 */
@Preview
@Composable
private fun MenuBodyPreview() {
    SupportTheme {
        MenuBody(
            list = listOf(
                ResponseChannelOption.PublicReply(true),
                ResponseChannelOption.InternalNote(false),
                ResponseChannelOption.ChannelBack(true)
            ),
            channel = ResponseChannel.CHANNEL_BACK,
            {},
            {}
        )
    }
}
