/*
 * Draws the ticket status as a small clickable pill in the ticket details bottom bar. The pill
 * shows a coloured dot, a one-line label and a drop-down arrow. Clicking it reports a property
 * click for the status field through the callback. The label and dot colour both come from the
 * StatusValue. A built-in category maps to a string resource and a fixed colour. A custom status
 * uses its own agent label and takes its colour from its parent category.
 */
package com.zendesk.ticketdetails.internal.bottombar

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
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.FieldValue.StatusValue
import com.zendesk.ticketdetails.internal.model.edit.TicketStatusState

@Composable
internal fun TicketStatus(
	state: TicketStatusState,
	modifier: Modifier = Modifier,
	onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {},
) {
	// Tinting the current content colour at 10% alpha lets the pill background follow the
	// surrounding theme instead of using a fixed colour.
	val backgroundColor = LocalContentColor.current.copy(alpha = 0.1f)

	// Height comes before padding, so the 48dp touch area keeps 10dp above and below. The visible
	// pill ends up about 28dp tall and at most 112dp wide (120dp minus 4dp on each side).
	Surface(
		onClick = { onViewAction(EditTicketViewModel.ViewAction.PropertyClick(state.fieldIdentifier)) },
		modifier = modifier
			.height(48.dp)
			.widthIn(max = 120.dp)
			.padding(horizontal = 4.dp, vertical = 10.dp)
			.animateContentSize()
			.testTag("status"),
		shape = RoundedCornerShape(50),
		color = backgroundColor,
	) {
		Row(
			modifier = Modifier.padding(start = 8.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Box(
				Modifier
					.background(state.value.getColor(), shape = CircleShape)
					.size(10.dp),
			)
			// A weight with fill = false lets a long label shrink and ellipsize inside the 120dp
			// cap, so the dot and arrow stay visible.
			Text(
				text = state.value.getText(),
				modifier = Modifier
					.padding(start = 4.dp)
					.weight(1f, fill = false),
				fontSize = 11.sp,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
			)
			Icon(
				imageVector = Icons.Default.ArrowDropDown,
				contentDescription = "",
				modifier = Modifier
					.size(16.dp)
					.offset(x = (-2).dp),
			)
		}
	}
}

/**
 * Custom statuses show their agent label unchanged, while categories resolve a localized string.
 */
@Composable
private fun StatusValue.getText(): String = when (this) {
	is StatusValue.Category -> value.getText()
	is StatusValue.Custom -> value.agentLabel
}

@Composable
private fun TicketStatusCategory.getText(): String {
	val statusRes = when (this) {
		TicketStatusCategory.NEW -> R.string.status_new
		TicketStatusCategory.OPEN -> R.string.status_open
		TicketStatusCategory.PENDING -> R.string.status_pending
		TicketStatusCategory.SOLVED -> R.string.status_solved
		TicketStatusCategory.CLOSED -> R.string.status_closed
		TicketStatusCategory.HOLD -> R.string.status_on_hold
	}
	return stringResource(id = statusRes)
}

/**
 * A custom status reuses its category's colour, so all custom statuses in one category share a dot
 * colour.
 */
@Composable
private fun StatusValue.getColor() = when (this) {
	is StatusValue.Category -> value.getColor()
	is StatusValue.Custom -> value.statusCategory.getColor()
}

/**
 * Because the when over the enum is exhaustive, adding a category will not compile until it gets a
 * colour here.
 */
@Composable
private fun TicketStatusCategory.getColor(): Color {
	return when (this) {
		TicketStatusCategory.NEW -> Color(0xFFFFB648)
		TicketStatusCategory.OPEN -> Color(0xFFE34F32)
		TicketStatusCategory.PENDING -> Color(0xFF3091EC)
		TicketStatusCategory.SOLVED -> Color(0xFF87929D)
		TicketStatusCategory.CLOSED -> Color(0xFFD8DCDE)
		TicketStatusCategory.HOLD -> Color(0xFF2F3941)
	}
}

@Preview
@Composable
private fun SubmitButtonPreview() {
	// The preview passes only a state, so the modifier and the no-op click callback keep their
	// defaults.
	SupportTheme { TicketStatus(TicketStatusState(value = StatusValue.Category(TicketStatusCategory.OPEN))) }
}
