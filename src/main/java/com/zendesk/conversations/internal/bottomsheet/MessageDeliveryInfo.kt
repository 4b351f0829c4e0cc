/*
 * Renders a message's delivery details as rows, each pairing a label with a value.
 * MessageDeliveryInfo always shows the first item and puts the others in an animated list that a
 * rotating chevron button collapses and expands. Each row passes through MessageDeliveryInfoRow,
 * which chooses plain text or a sending-status view, and then DetailsRowSkeleton, which places a
 * fixed-width dimmed label beside the value. A sending status is mapped by separate
 * when-expressions to a string, a text colour, an optional icon and an icon tint, and some of
 * these branches call error() and throw during composition.
 */
package com.zendesk.conversations.internal.bottomsheet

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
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
import com.zendesk.conversations.R
import com.zendesk.conversations.model.MessageDeliveryInfoState
import com.zendesk.conversations.model.MessageDeliveryInfoState.Type.CC
import com.zendesk.conversations.model.MessageDeliveryInfoState.Type.FROM
import com.zendesk.conversations.model.MessageDeliveryInfoState.Type.SENDING_STATUS
import com.zendesk.conversations.model.MessageDeliveryInfoState.Type.SEND_DATE
import com.zendesk.conversations.model.MessageDeliveryInfoState.Type.TO
import com.zendesk.conversations.model.MessageDeliveryInfoState.Type.VIA
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageStatus.DELIVERY_FAILURE
import com.zendesk.conversations.model.MessageStatus.DELIVERY_SUCCESS
import com.zendesk.conversations.model.MessageStatus.READ
import com.zendesk.conversations.model.MessageStatus.SENDING
import com.zendesk.conversations.model.MessageStatus.SEND_FAILURE
import com.zendesk.conversations.model.MessageStatus.SEND_SUCCESS
import com.zendesk.conversations.model.MessageStatus.UNKNOWN

@Composable
fun MessageDeliveryInfo(items: List<MessageDeliveryInfoState>) {
    // Starts expanded. It is remembered before the empty-list return, so the state is created on
    // every composition whether or not items is empty.
    val expanded = remember { mutableStateOf(true) }
    // An empty list draws nothing. The early return also keeps items.first() below from throwing
    // on an empty list.
    if (items.isEmpty()) return
    Row {
        Column(modifier = Modifier
            .padding(top = 16.dp)
            .weight(1F)) {
            // With four items, the first row is always visible and the other three go into the
            // collapsible list.
            val restOfItems = items.drop(1)
            MessageDeliveryInfoRow(items.first())
            AnimatedVisibility(visible = expanded.value) {
                LazyColumn(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each remaining state gets the same row layout as the first one, so labels
                    // and values line up across the whole block.
                    items(restOfItems) { MessageDeliveryInfoRow(state = it) }
                }
            }
        }

        // With a single item, restOfItems is empty, so there is nothing to collapse and no toggle
        // is shown.
        if (items.size > 1) {
            // The chevron animates to 0 degrees when expanded and 90 degrees when collapsed, in
            // step with AnimatedVisibility above.
            val angle: Float by animateFloatAsState(if (expanded.value) 0F else 90F)
            IconButton(onClick = { expanded.value = !expanded.value }) {
                Icon(imageVector = Icons.Default.ExpandMore,
                    contentDescription = null,
                    modifier = Modifier.rotate(angle))
            }
        }
    }
}

@Composable
internal fun MessageDeliveryInfoRow(state: MessageDeliveryInfoState) {
    // The when must cover both Value subtypes, Text and SendingStatus. Adding another subtype
    // needs a branch here.
    DetailsRowSkeleton(state.label) {
        when (val value = state.value) {
            is MessageDeliveryInfoState.Value.Text -> TextValue(value.text)
            is MessageDeliveryInfoState.Value.SendingStatus -> SendingStatusValue(value.status)
        }
    }
}

@Composable
private fun MessageDeliveryInfoState.Type.toUserReadableString(): String = when (this) {
    // Each label type is mapped to a string resource id, which is then resolved with
    // stringResource inside composition.
    FROM -> R.string.bottom_sheet_from
    TO -> R.string.recipients_to
    CC -> R.string.bottom_sheet_cc
    SEND_DATE -> R.string.bottom_sheet_sent
    VIA -> R.string.bottom_sheet_via
    SENDING_STATUS -> R.string.status_label
}.let { stringResource(id = it) }

@Composable
private fun DetailsRowSkeleton(
    label: MessageDeliveryInfoState.Type,
    values: @Composable () -> Unit,
) {
    Row {
        // Labels get a fixed 64dp column, and Label ellipsizes longer text, so every value starts
        // at the same horizontal offset.
        Label(label.toUserReadableString(), Modifier.width(64.dp))
        Spacer(Modifier.width(10.dp))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            when (label) {
                // Only sender and recipient values are placed in a SelectionContainer, so the user
                // can select and copy them. Date, channel and status values stay unselectable.
                FROM, TO, CC -> SelectionContainer {
                    values()
                }
                SEND_DATE, VIA, SENDING_STATUS -> values()
            }
        }
    }
}

@Composable
private fun Label(label: String, modifier: Modifier) {
    // Medium content alpha dims the label relative to the value next to it.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Text(label, modifier = modifier, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun TextValue(text: String, color: Color = Color.Unspecified) {
    // All value texts share this test tag, including the status text, so tests that look them up
    // by tag find every row.
    Text(text, modifier = Modifier.testTag("bottomSheetDeliveryInfo"), color = color)
}

@Composable
private fun SendingStatusValue(status: MessageStatus) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextValue(status.toText(), status.toTextColor())
        // toPainter returns null only for SENDING. Because of that, toIconTint, which throws for
        // SENDING, is only called for statuses that have an icon.
        status.toPainter()?.let {
            Icon(it, null, Modifier
                .size(18.dp)
                .padding(start = 4.dp), tint = status.toIconTint())
        }
    }
}

@Composable
private fun MessageStatus.toText(): String = when (this) {
    SEND_SUCCESS -> R.string.sent
    SENDING -> R.string.sending
    SEND_FAILURE -> R.string.not_sent
    DELIVERY_SUCCESS -> R.string.delivered
    DELIVERY_FAILURE -> R.string.not_delivered
    READ -> R.string.read
    // A status of UNKNOWN throws IllegalStateException while composing, so callers must not pass
    // it to a SendingStatus value.
    UNKNOWN -> error("There is no text for unknown message status")
}.let { stringResource(id = it) }


@Composable
private fun MessageStatus.toPainter() = when (this) {
    SEND_SUCCESS -> rememberVectorPainter(image = Icons.Filled.Check)
    SEND_FAILURE, DELIVERY_FAILURE -> painterResource(R.drawable.ic_alert)
    READ, DELIVERY_SUCCESS -> painterResource(R.drawable.ic_message_status)
    SENDING -> null
    // This is the same rule as in toText: UNKNOWN has no icon and throws.
    UNKNOWN -> error("There is no icon for unknown message status")
}

@Composable
private fun MessageStatus.toIconTint() = when (this) {
    SEND_SUCCESS, DELIVERY_SUCCESS, UNKNOWN -> SupportColors.messageStatusNormal
    DELIVERY_FAILURE, SEND_FAILURE -> SupportColors.messageStatusError
    READ -> SupportColors.messageStatusRead
    SENDING -> error("There is no icon for sending message status")
}

@Composable
private fun MessageStatus.toTextColor() = when (this) {
    // Only the two failure statuses use the error colour. Every other status takes onSurface from
    // the current MaterialTheme.
    DELIVERY_FAILURE, SEND_FAILURE -> SupportColors.messageStatusError
    SENDING, DELIVERY_SUCCESS, SEND_SUCCESS, UNKNOWN, READ -> MaterialTheme.colors.onSurface
}

@Preview
@Composable
private fun MessageDeliveryInfoStatePreview(@PreviewParameter(MessageDeliveryInfoParameterProvider::class) state: MessageDeliveryInfoState) {
    // The preview renders one row for each state supplied by the parameter provider, using the
    // light theme on a Surface.
    SupportTheme(darkTheme = false) {
        Surface {
            MessageDeliveryInfoRow(state)
        }
    }
}
