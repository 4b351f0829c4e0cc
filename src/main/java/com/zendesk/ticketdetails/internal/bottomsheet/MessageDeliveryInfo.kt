/*
 * Renders a message's delivery details as rows that each pair a label with a value.
 * MessageDeliveryInfo always shows the first row and places the remaining rows in an animated
 * section that a chevron button opens and closes. Each row goes through MessageDeliveryInfoRow
 * into DetailsRowSkeleton, which puts a fixed-width, dimmed label beside a value slot. A value is
 * either plain text or a sending status. A sending status is turned into text, text colour, an
 * optional icon and an icon tint by four MessageStatus extensions, some of which throw for
 * statuses they do not cover.
 */
package com.zendesk.ticketdetails.internal.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportColors
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.MessageDeliveryInfoState

@Composable
internal fun MessageDeliveryInfo(items: List<MessageDeliveryInfoState>) {
    // Starts as true, so any extra rows are visible on first composition; remember keeps the flag
    // across recompositions.
    val expanded = remember { mutableStateOf(true) }

    // An empty list renders nothing, which also keeps items.first() below from throwing.
    if (items.isEmpty()) {
        return
    }

    Row(verticalAlignment = Alignment.Top) {
        // weight(1f) gives this column all the width left over after the chevron button.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .weight(1f),
        ) {
            // Always display the first row
            MessageDeliveryInfoRow(items.first())

            // Empty when there is exactly one item, and in that case no chevron is shown either.
            val hiddenItems = items.drop(1)

            AnimatedVisibility(visible = expanded.value) {
                Column(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    hiddenItems.forEach { item ->
                        MessageDeliveryInfoRow(item)
                    }
                }
            }
        }

        // Display the chevron button if there are more rows to show
        if (items.size > 1) {
            // Animates between 0 degrees when expanded and CHEVRON_ROTATION (90) when collapsed,
            // so the icon turns smoothly on each toggle.
            val chevronRotation by animateFloatAsState(
                if (expanded.value) 0f else CHEVRON_ROTATION
            )
            IconButton(
                onClick = remember(expanded) { {
                    expanded.value = !expanded.value
                } }
            ) {
                Icon(
                    imageVector = Icons.Default.ExpandMore,
                    contentDescription = null,
                    modifier = Modifier.rotate(chevronRotation)
                )
            }
        }
    }
}

@Composable
internal fun MessageDeliveryInfoRow(state: MessageDeliveryInfoState) {
    // The label comes from the item's Type. Any Value subtype other than Text and SendingStatus
    // falls to the else branch and shows no value.
    DetailsRowSkeleton(
        label = state.label.toUserReadableString(),
        values = {
            when (val value = state.value) {
                is MessageDeliveryInfoState.Value.Text -> {
                    TextValue(value.text)
                }

                is MessageDeliveryInfoState.Value.SendingStatus -> {
                    SendingStatusValue(value.status)
                }

                else -> {}
            }
        }
    )
}

@Composable
private fun MessageDeliveryInfoState.Type.toUserReadableString(): String {
    // The when has no else branch, so adding a Type constant requires a matching string here.
    return when (this) {
        MessageDeliveryInfoState.Type.FROM -> stringResource(id = R.string.bottom_sheet_from)
        MessageDeliveryInfoState.Type.CC -> stringResource(id = R.string.bottom_sheet_cc)
        MessageDeliveryInfoState.Type.SEND_DATE -> stringResource(id = R.string.bottom_sheet_sent)
        MessageDeliveryInfoState.Type.VIA -> stringResource(id = R.string.bottom_sheet_via)
        MessageDeliveryInfoState.Type.SENDING_STATUS -> stringResource(id = R.string.status_label)
    }
}

@Composable
private fun DetailsRowSkeleton(
    label: String,
    values: @Composable () -> Unit
) {
    Row(verticalAlignment = Alignment.Top) {
        // The label always takes 64dp and ellipsizes longer text; the value box then takes the
        // remaining width through weight.
        Label(label, modifier = Modifier.width(64.dp))

        Spacer(modifier = Modifier.width(10.dp))

        Box(modifier = Modifier.weight(1f)) {
            values()
        }
    }
}

@Composable
private fun Label(
    text: String,
    modifier: Modifier
) {
    // Medium content alpha dims the label relative to the value text.
    CompositionLocalProvider(
        LocalContentAlpha provides ContentAlpha.medium
    ) {
        Text(
            text = text,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun TextValue(
    text: String,
    textColor: Color = Color.Unspecified
) {
    // The test tag lets UI tests find value text. Color.Unspecified leaves the colour to Text's
    // default.
    Text(
        text = text,
        modifier = Modifier.testTag("bottomSheetValue"),
        color = textColor
    )
}

@Composable
private fun SendingStatusValue(status: MessageStatus) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // toText runs first, so an UNKNOWN status throws here before any colour or icon is
        // resolved.
        TextValue(status.toText(), status.toTextColor())

        val painter = status.toPainter()
        // SENDING gives no painter, so no icon is drawn, and toIconTint is only called when a
        // painter exists; this keeps SENDING away from toIconTint's throwing branch.
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .padding(start = 4.dp),
                tint = status.toIconTint()
            )
        }
    }
}

@Composable
private fun MessageStatus.toText(): String {
    return when (this) {
        MessageStatus.READ -> stringResource(R.string.read)
        MessageStatus.SENDING -> stringResource(R.string.sending)
        MessageStatus.SEND_FAILURE -> stringResource(R.string.not_sent)
        MessageStatus.SEND_SUCCESS -> stringResource(R.string.sent)
        MessageStatus.DELIVERY_FAILURE -> stringResource(R.string.not_delivered)
        MessageStatus.DELIVERY_SUCCESS -> stringResource(R.string.delivered)
        // Callers must not pass UNKNOWN to SendingStatusValue, because composition fails here.
        MessageStatus.UNKNOWN -> throw IllegalStateException("There is no text for unknown message status")
    }
}

@Composable
private fun MessageStatus.toPainter(): Painter? {
    return when (this) {
        // READ and DELIVERY_SUCCESS share one icon and are told apart only by their tint in
        // toIconTint.
        MessageStatus.READ, MessageStatus.DELIVERY_SUCCESS -> painterResource(R.drawable.ic_message_status)
        MessageStatus.DELIVERY_FAILURE, MessageStatus.SEND_FAILURE -> painterResource(R.drawable.ic_alert)
        MessageStatus.SEND_SUCCESS -> rememberVectorPainter(Icons.Default.Check)
        MessageStatus.SENDING -> null
        MessageStatus.UNKNOWN -> throw IllegalStateException("There is no icon for unknown message status")
    }
}

@Composable
private fun MessageStatus.toIconTint(): Color {
    return when (this) {
        MessageStatus.READ -> SupportColors.messageStatusRead
        MessageStatus.UNKNOWN,
        MessageStatus.SEND_SUCCESS,
        MessageStatus.DELIVERY_SUCCESS -> SupportColors.messageStatusNormal
        MessageStatus.SEND_FAILURE,
        MessageStatus.DELIVERY_FAILURE -> SupportColors.messageStatusError
        // SENDING has no icon in toPainter, so there is no tint for it.
        MessageStatus.SENDING -> throw IllegalStateException("There is no icon for sending message status")
    }
}

@Composable
private fun MessageStatus.toTextColor(): Color {
    return when (this) {
        // Only the two failure statuses use the error colour; every other status uses the theme's
        // onSurface colour.
        MessageStatus.DELIVERY_FAILURE, MessageStatus.SEND_FAILURE -> SupportColors.messageStatusError
        MessageStatus.READ,
        MessageStatus.SENDING,
        MessageStatus.SEND_SUCCESS,
        MessageStatus.UNKNOWN,
        MessageStatus.DELIVERY_SUCCESS
        -> MaterialTheme.colors.onSurface
    }
}

@Composable
@Preview
private fun MessageDeliveryInfoStatePreview(
    @PreviewParameter(MessageDeliveryInfoParameterProvider::class)
    state: MessageDeliveryInfoState
) {
    // SupportTheme and Surface supply the theme that SupportColors and MaterialTheme.colors are
    // read from. The preview is drawn once for each state from the parameter provider.
    SupportTheme {
        Surface {
            MessageDeliveryInfoRow(state)
        }
    }
}

/**
 * Degrees of rotation applied to the chevron while the extra rows are collapsed.
 */
private const val CHEVRON_ROTATION = 90f
