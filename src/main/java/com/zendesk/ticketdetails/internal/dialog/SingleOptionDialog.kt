/*
 * Shows a dialog for picking one value of a ticket property from a radio list, which can be
 * narrowed by a search box and can start with a row that clears the value. Each tap sends an
 * EditPropertyEffect.SetValue through onEffect. The dialog does not close itself on a tap. Radio
 * marks come only from each option's isSelected flag, so they move only when the caller passes in
 * updated state.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.compose.text.SearchBox
import com.zendesk.compose.text.ClearIconButton
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.dialog.PropertyDialogOption
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

import androidx.compose.ui.res.stringResource

@Composable
internal fun SingleOptionDialog(
    state: PropertyEditDialogState.SingleOption,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit,
) {
    // The lambdas are passed by position, so they must keep SupportDialog's parameter order; the
    // fourth slot stays empty.
    SupportDialog(
        onDismissRequest,
        { Text(state.title) },
        { TextBody(state, onEffect) },
        { },
        {
            // This button only dismisses the dialog, since every choice has already gone out
            // through onEffect.
            TextButton(onClick = { onDismissRequest() }) {
                Text(stringResource(id = R.string.support_dialog_single_selection_button_text))
            }
        },
    )
}

@Composable
private fun TextBody(
    option: PropertyEditDialogState.SingleOption,
    onEffect: (EditPropertyEffect) -> Unit,
) {
    // The query survives recomposition but resets to empty when the body leaves composition.
    var textBodyQuery by remember { mutableStateOf("") }
    // Runs again on each recomposition, so typing into the search box refilters the list at once.
    val items = PropertyDialogOptionFilter.filter(textBodyQuery, option.options)

    Column(modifier = Modifier.fillMaxWidth()) {
        // With search off, nothing changes the query, so the filter always receives an empty
        // string.
        if (option.searchEnabled) {
            SearchBox(
                query = textBodyQuery,
                onQueryChange = { textBodyQuery = it },
                placeholder = { Text(stringResource(id = R.string.support_dialog_search_bar_text)) },
            ) {
                // The clear icon appears only when the query holds a non-whitespace character. For
                // example, "  " shows no icon.
                if (textBodyQuery.isNotBlank()) {
                    ClearIconButton { textBodyQuery = "" }
                }
            }
        }

        // The list is at least 60 dp and at most 350 dp tall, and scrolls when its rows need more
        // height.
        LazyColumn(modifier = Modifier.heightIn(min = 60.dp, max = 350.dp)) {
            if (option.showClearOption) {
                // Row that clears the field; selected while no option is selected
                item {
                    val noValue = stringResource(id = R.string.ticket_properties_no_value)
                    // Checks the full option list rather than the filtered one, so a selected
                    // option hidden by the search still leaves this row unselected.
                    val noneSelected = option.options.none { it.isSelected }
                    OptionRow(noValue, noneSelected) {
                        // A null value clears the field. A real option instead sends its value
                        // wrapped in ValueSet.Value.
                        onEffect(EditPropertyEffect.SetValue(option.fieldIdentifier, null))
                    }
                }
            }
            items(items = items) { item ->
                OptionRow(item.name, item.isSelected) {
                    onEffect(
                        EditPropertyEffect.SetValue(
                            option.fieldIdentifier,
                            ValueSet.Value(item.value),
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun OptionRow(name: String, isSelected: Boolean, onClick: () -> Unit) {
    // The row and its radio button share one onClick, so tapping either the label or the button
    // selects the same value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = isSelected, onClick = onClick)
            .padding(top = 8.dp, bottom = 8.dp)
            .testTag("singleOptionItem"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            modifier = Modifier.height(30.dp),
        )

        Text(
            text = name,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.body1,
        )
    }
}

@Preview
@Composable
private fun SingleOptionBodyPreview() {
    SupportTheme {
        // Shows options 0 to 9 with search on, no clear row and nothing selected. The no-op
        // onEffect means taps change nothing on screen.
        TextBody(
            option = PropertyEditDialogState.SingleOption(
                title = "Preview single option",
                fieldIdentifier = FieldIdentifier.Dynamic.Custom(1),
                searchEnabled = true,
                options = List(10) { PropertyDialogOption("Option $it", FieldValue.IntValue(it), false) },
                showClearOption = false,
            ),
            onEffect = { },
        )
    }
}
