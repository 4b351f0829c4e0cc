/*
 * Draws the row of status details under a chat message bubble from a FooterState: an optional
 * error icon, a spacer, a caption text and an optional send-status icon. Footer sets one content
 * color and alpha for the whole row through composition locals. It picks them from the kind of
 * footer text and the message status, then passes an ordered list of composable slots to
 * FooterContent, which emits them in list order inside a Row. For end-side messages the list is
 * reversed. Private extension functions map each enum or sealed state to its painter, tint or
 * string.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ContentAlpha
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.conversations.R
import com.zendesk.conversations.internal.isError
import com.zendesk.conversations.internal.toContentColor
import com.zendesk.conversations.model.ErrorIcon
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FooterTextState
import com.zendesk.conversations.model.MalwareErrorStatus
import com.zendesk.conversations.model.MessageSide
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.SendStatusIcon
import com.zendesk.conversationstheme.ConversationViewDefaults
import com.zendesk.conversationstheme.LocalConversationViewColors

/**
 * Describes a read, received end-side message whose footer shows the plain timestamp "Just now"
 * and no error icon.
 */
internal val exampleState = FooterState(
    messageStatus = MessageStatus.READ,
    errorIcon = null,
    sendStatusIcon = SendStatusIcon.RECEIVED,
    footerTextState = FooterTextState.SendStatus.Send(
        formattedTimestamp = FormattedTimestamp(formattedTimestamp = "Just now")
    ),
    messageSide = MessageSide.END
)

@Composable
internal fun Footer(
    state: FooterState,
    modifier: Modifier = Modifier,
) {
    // Children read these values unless they set their own; SendStatusIcon passes an explicit
    // tint, so it does not take this color.
    CompositionLocalProvider(
        LocalContentColor provides state.toContentColor(),
        LocalContentAlpha provides state.toContentAlpha()
    ) {
        // Each slot is a lambda so the order can be flipped without repeating the layout; when
        // errorIcon is null the first two slots emit nothing, so the 4.dp spacer only appears next
        // to an icon.
        val footerLayout = listOf<@Composable () -> Unit>(
            {
                state.errorIcon?.let {
                    ErrorIcon(icon = it)
                }
            },
            {
                if (state.errorIcon != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                }
            },
            { FooterText(state.footerTextState) },
            { SendStatusIcon(state.sendStatusIcon) }
        )
        // Items are laid out in reverse order for messages on the end side
        FooterContent(
            content = when (state.messageSide) {
                MessageSide.START -> footerLayout
                // Reversed order is send-status icon, text, spacer, error icon, so the error icon
                // ends up on the outer edge.
                MessageSide.END -> footerLayout.reversed()
            },
            modifier = modifier,
        )
    }
}

@Composable
private fun FooterContent(
    content: List<@Composable () -> Unit>,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Slots run in list order, and Arrangement.Start packs them against the row's start edge.
        content.forEach { it() }
    }
}

@Composable
private fun ErrorIcon(
    icon: com.zendesk.conversations.model.ErrorIcon
) {
    // The when covers both error icons with no else branch, so a new ErrorIcon value needs a
    // branch here.
    when (icon) {
        ErrorIcon.SEND_MESSAGE_FAILURE -> SendMessageAlertIcon()
        ErrorIcon.MALWARE_DETECTED -> MalwareWarningIcon()
    }
}

@Composable
private fun MalwareWarningIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_warning),
        contentDescription = null
    )
}

@Composable
private fun SendMessageAlertIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_alert),
        contentDescription = null
    )
}

@Composable
private fun FooterText(
    state: FooterTextState
) {
    val text = state.getFooterText()
    Text(
        text = text,
        modifier = Modifier.testTag("messageTimestamp"),
        style = MaterialTheme.typography.caption
    )
}

@Composable
private fun SendStatusIcon(
    sendStatusIcon: SendStatusIcon?
) {
    // Crossfade animates between successive icon values; when the target is null, run is skipped,
    // so the icon fades out to nothing.
    Crossfade(targetState = sendStatusIcon) { icon ->
        icon?.run {
            Icon(
                painter = icon.toPainter(),
                contentDescription = null,
                tint = icon.toIconTint()
            )
        }
    }
}

@Composable
private fun MessageStatus.toContentAlpha(): Float {
    // Error statuses get high alpha so they stand out against the medium alpha used for normal
    // statuses.
    return if (isError) {
        ContentAlpha.high
    } else {
        ContentAlpha.medium
    }
}

@Composable
internal fun FooterState.toContentAlpha(): Float {
    // Malware footers always use high alpha, whatever the messageStatus is.
    return when (footerTextState) {
        is FooterTextState.SendStatus -> messageStatus.toContentAlpha()
        is FooterTextState.MalwareDetected -> ContentAlpha.high
    }
}

@Composable
private fun FooterState.toContentColor(): Color {
    // Malware footers take the theme's error color, while send statuses take their color from
    // messageStatus, so both cases read the theme in the same way.
    return when (footerTextState) {
        is FooterTextState.SendStatus -> messageStatus.toContentColor()
        is FooterTextState.MalwareDetected -> LocalConversationViewColors.current.messageStatusColors.errorColor
    }
}

@Composable
private fun FooterTextState.getFooterText(): String {
    return when (this) {
        is FooterTextState.MalwareDetected -> {
            this.malwareErrorStatus.getFooterDescription()
        }
        FooterTextState.SendStatus.NotDelivered -> stringResource(R.string.not_delivered)
        FooterTextState.SendStatus.SendFailure -> stringResource(R.string.not_sent)
        FooterTextState.SendStatus.Sending -> stringResource(R.string.sending)
        is FooterTextState.SendStatus.Send -> this.formattedTimestamp.formattedTimestamp
        is FooterTextState.SendStatus.SendWithMetadata -> {
            // The timestamp and the metadata fill the resource's first and second format
            // arguments, in that order.
            stringResource(
                R.string.time_and_footer_metadata,
                this.formattedTimestamp.formattedTimestamp,
                this.metadata
            )
        }
    }
}

@Composable
private fun MalwareErrorStatus.getFooterDescription(): String {
    return when (this) {
        MalwareErrorStatus.ACCESS_ALLOWED -> stringResource(R.string.footer_malware_description_access_allowed)
        MalwareErrorStatus.ACCESS_RESTRICTED -> stringResource(R.string.footer_malware_description_access_restricted)
        // DIFFERENT_PERMISSIONS falls back to the general malware description rather than one of
        // the access-specific ones.
        MalwareErrorStatus.DIFFERENT_PERMISSIONS -> stringResource(R.string.footer_malware_description)
    }
}

@Composable
private fun SendStatusIcon.toPainter(): Painter {
    return when (this) {
        SendStatusIcon.SEND -> rememberVectorPainter(Icons.Filled.Check)
        // RECEIVED and READ share one drawable and differ only by the tint that toIconTint picks.
        SendStatusIcon.RECEIVED, SendStatusIcon.READ -> painterResource(R.drawable.ic_message_status)
    }
}

@Composable
private fun SendStatusIcon.toIconTint(): Color {
    return when (this) {
        // SEND and RECEIVED share the normal status color; only READ uses the read color.
        SendStatusIcon.SEND, SendStatusIcon.RECEIVED -> LocalConversationViewColors.current.messageStatusColors.normalColor
        SendStatusIcon.READ -> LocalConversationViewColors.current.messageStatusColors.readColor
    }
}

@Preview
@Composable
private fun FooterPreview(
    @PreviewParameter(FooterStateParameterProvider::class) state: FooterState
) {
    // Surface gives the preview a background, and the provider installs the default conversation
    // colors that toContentColor and toIconTint read.
    Surface {
        CompositionLocalProvider(LocalConversationViewColors provides ConversationViewDefaults.colors()) {
            Footer(state = state)
        }
    }
}
