/*
 * Renders a ticket's status as a small pill-shaped button with a colored dot, a one-line label and
 * a dropdown arrow. Both the label and the dot color come from the StatusValue in
 * TicketStatusState, through overloaded getText and getColor helpers. A custom status shows its
 * own agentLabel but borrows the dot color of its underlying category. Tapping the pill sends a
 * PropertyClick with the state's field identifier to onClick, which does nothing by default.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.conversations.R
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.FieldValue.StatusValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketStatusCategory.CLOSED
import com.zendesk.conversations.model.TicketStatusCategory.HOLD
import com.zendesk.conversations.model.TicketStatusCategory.NEW
import com.zendesk.conversations.model.TicketStatusCategory.OPEN
import com.zendesk.conversations.model.TicketStatusCategory.PENDING
import com.zendesk.conversations.model.TicketStatusCategory.SOLVED
import com.zendesk.conversations.model.TicketStatusState

/**
 * The opt-in is needed because the Material Surface overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TicketStatus(
    state: TicketStatusState,
    modifier: Modifier = Modifier,
    onClick: (BottomBarViewAction) -> Unit = {},
) {
    // Surface draws its shape inside the given modifier chain, so the 10dp vertical padding leaves
    // a 28dp-tall pill within the 48dp height. The 120dp width cap makes long labels ellipsize,
    // and animateContentSize animates width changes when the label changes. RoundedCornerShape(50)
    // means 50 percent, which fully rounds both ends. The fill is the current content color at 10%
    // alpha, so it follows the surrounding theme.
    Surface(
        modifier = modifier
            .height(48.dp)
            .widthIn(max = 120.dp)
            .padding(
                vertical = 10.dp,
                horizontal = 4.dp,
            )
            .animateContentSize()
            .testTag("status"),
        shape = RoundedCornerShape(50),
        color = LocalContentColor.current.copy(alpha = 0.1f),
        onClick = { onClick(BottomBarViewAction.PropertyClick(state.fieldIdentifier)) },
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .background(getColor(state.value), CircleShape)
                    .size(10.dp),
            )

            // weight(1f, false) lets the label shrink inside the 120dp cap so the dot and arrow
            // stay visible, without stretching a short label to fill the row.
            Text(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f, false),
                text = getText(state.value),
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The negative x offset pulls the arrow 2dp back toward the label.
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .offset(x = (-2).dp),
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = "",
            )
        }
    }
}

/**
 * Category statuses get a localized string, while custom statuses show agentLabel as given.
 */
@Composable
private fun getText(value: StatusValue) = when (value) {
    is StatusValue.Category -> getText(value.value)
    is StatusValue.Custom -> value.value.agentLabel
}

/**
 * The when is an expression over the enum, so it must cover every category, and a new category
 * won't compile until it has a string here.
 */
@Composable
private fun getText(category: TicketStatusCategory) = stringResource(
    when (category) {
        NEW -> R.string.status_new
        OPEN -> R.string.status_open
        PENDING -> R.string.status_pending
        SOLVED -> R.string.status_solved
        CLOSED -> R.string.status_closed
        HOLD -> R.string.status_on_hold
    },
)

/**
 * A custom status is colored by its statusCategory, so one filed under PENDING gets the same dot
 * as PENDING itself.
 */
@Composable
private fun getColor(value: StatusValue) = when (value) {
    is StatusValue.Category -> getColor(value.value)
    is StatusValue.Custom -> getColor(value.value.statusCategory)
}

/**
 * These are fixed color literals rather than theme colors, so the dot does not change with the
 * theme.
 */
@Composable
private fun getColor(category: TicketStatusCategory) = when (category) {
    NEW -> Color(0xFFFFB648)
    OPEN -> Color(0xFFE34F32)
    PENDING -> Color(0xFF3091EC)
    SOLVED -> Color(0xFF87929D)
    CLOSED -> Color(0xFFD8DCDE)
    HOLD -> Color(0xFF2F3941)
}

@Preview
@Composable
private fun SubmitButtonPreview() {
    SupportTheme {
    }
}
