/*
 * Shows a date-picking dialog for one ticket field and reports the user's choice through
 * EditPropertyEffect callbacks. DateDialog seeds a remembered selected date from the state's
 * current value or today and hands it to DateDialogContent, which draws a header with that date,
 * an embedded Android CalendarView, and Clear, Cancel and OK buttons. Taps in the calendar flow up
 * through onDateSelected into the remembered state, so the header recomposes with the new date.
 * Clear emits SetValue with null and OK emits SetValue wrapping the selected LocalDate; only
 * Cancel calls onDismissRequest here.
 */
package com.zendesk.ticketdetails.internal.dialog

import android.widget.CalendarView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.zendesk.ticketdetails.R
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.model.edit.ValueSet
import com.zendesk.ticketdetails.internal.utils.toEpochMilli
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Gives an abbreviated month name, an unpadded day and a four-digit year, with the month name
 * taken from the default locale.
 */
private val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy")

@Composable
@Suppress("ModifierMissing")
internal fun DateDialog(
    state: PropertyEditDialogState.Date,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit
) {
    // A null current value falls back to today's date, so the calendar always opens on some day.
    val initialDate = state.currentValue?.let { LocalDate.from(it) } ?: LocalDate.now()
    // remember has no keys, so the initial date is read only on first composition; a later state
    // with a different currentValue does not reset the selection.
    var selectedDate: LocalDate by remember {
        mutableStateOf(
            initialDate
        )
    }
    Dialog(onDismissRequest = { onDismissRequest() }) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(MaterialTheme.colors.surface)
        ) {
            DateDialogContent(
                selectedDate = selectedDate,
                initialDate = initialDate,
                identifier = state.fieldIdentifier,
                onDateSelected = { selectedDate = it },
                onEffect = onEffect,
                onDismissRequest = onDismissRequest,
            )

        }
    }
}

@Composable
private fun ColumnScope.DateDialogContent(
    selectedDate: LocalDate,
    initialDate: LocalDate,
    identifier: FieldIdentifier,
    onDateSelected: (LocalDate) -> Unit = {},
    onEffect: (EditPropertyEffect) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    CalendarHeader(selectedDate)
    // The calendar gets initialDate because its factory sets the shown date once; later picks
    // reach selectedDate only through the listener.
    AndroidCalendar(initialDate, { onDateSelected(it) })
    Spacer(Modifier.size(8.dp))
    Row(
        modifier = Modifier
            .align(Alignment.End)
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        // Clear sends null instead of a ValueSet and leaves closing the dialog to whoever handles
        // the effect.
        TextButton(
            onClick = {
                onEffect(EditPropertyEffect.SetValue(identifier, null))
            }
        ) {
            clearButtonText()
        }
        // The weighted spacer takes the free width, keeping Clear at the left and pushing Cancel
        // and OK to the right.
        Spacer(Modifier.weight(1f))
        TextButton(onClick = onDismissRequest) { dismissButtonText() }
        TextButton(
            onClick = {
                onEffect(
                    EditPropertyEffect.SetValue(
                        identifier,
                        ValueSet.Value(
                            FieldValue.LocalDateValue(selectedDate)
                        )
                    )
                )
            }
        ) {
            setButtonText()
        }
    }
}

@Composable
private fun CalendarHeader(date: LocalDate) {
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(16.dp)
    ) {
        Spacer(Modifier.size(18.dp))
        Text(
            date.format(formatter),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h4
        )
        Spacer(Modifier.size(16.dp))
    }
}

@Composable
private fun AndroidCalendar(
    date: LocalDate,
    onDateSelected: (LocalDate) -> Unit = {},
) {
    AndroidView(
        factory = {
            CalendarView(it).apply {
                // This runs only when the view is created, so it fixes the date shown at first;
                // recompositions do not move the calendar.
                setDate(date.toEpochMilli())
            }
        },
        modifier = Modifier.wrapContentSize(),
        update = { view ->
            view.setOnDateChangeListener { _, year, month, day ->
                // CalendarView reports months zero-based
                val date = LocalDate.now()
                    .withMonth(month + 1)
                    .withYear(year)
                    .withDayOfMonth(day)
                // The day is set last, so any clamping that withMonth or withYear applies to
                // today's day of month is overwritten. For example, if today is the 31st and the
                // user picks month index 1 and day 10, withMonth(2) first clamps to the 28th or
                // 29th, then withDayOfMonth(10) yields the 10th.
                onDateSelected(date)
            }
        }
    )
}

/**
 * Uses the default no-op callbacks, so the preview's buttons do nothing when pressed.
 */
@Preview
@Composable
private fun DateDialogContentPreview() {
    SupportTheme {
        Column {
            DateDialogContent(
                selectedDate = LocalDate.now(),
                initialDate = LocalDate.now(),
                identifier = FieldIdentifier.Static.TicketDueDate,
            )
        }
    }
}

/**
 * Button labels come from string resources, so their text depends on the device locale.
 */
@Composable
private fun clearButtonText() = Text(stringResource(R.string.date_picker_clear))

@Composable
private fun dismissButtonText() = Text(stringResource(R.string.zendesk_general_cancel))

@Composable
private fun setButtonText() = Text(stringResource(R.string.zendesk_general_ok))
