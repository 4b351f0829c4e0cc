/*
 * Shows a dialog where the user ticks any number of string-valued options, optionally narrowed by
 * a search box, and on OK emits one SetValue effect holding every ticked value as a list.
 * MultiOptionDialog keeps its own remembered copy of the options. TextBody draws the filtered copy
 * and reports each toggle through a callback that rewrites that copy. On confirm,
 * reduceToSingleValue turns the ticked options into a FieldValue.StringsValue. Cancel only calls
 * onDismissRequest, so edits made in the dialog are dropped.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.compose.text.ClearIconButton
import com.zendesk.compose.text.SearchBox
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asString
import com.zendesk.ticketdetails.internal.model.dialog.PropertyDialogOption
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

@Composable
internal fun MultiOptionDialog(
    state: PropertyEditDialogState.MultiOption,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit
) {
    // Throws IllegalArgumentException during composition if any option is not a StringValue, so
    // every value later passed to asString is a string value.
    require(state.options.all { it.value is FieldValue.StringValue }) {
        "MultiOption can work only with FieldValue.String for each option"
    }
    // The remember call has no key, so a different state.options passed on a later recomposition
    // does not replace the edited copy.
    var options by remember {
        mutableStateOf(state.options)
    }

    SupportDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Text(text = state.title)
        },
        text = {
            TextBody(
                searchEnabled = state.searchEnabled,
                options
            ) { fieldValue, selected ->
                options = options.map { option ->
                    if (option.value == fieldValue) {
                        // The match is by value equality, so options that share a value flip
                        // together. Assigning the new list to options triggers recomposition with
                        // the updated ticks.
                        option.copy(isSelected = selected)
                    } else {
                        option
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onEffect(
                    EditPropertyEffect.SetValue(
                        state.fieldIdentifier,
                        ValueSet.Value(reduceToSingleValue(options))
                    )
                )
            }) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismissRequest.invoke() }) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }
    )
}

// Collects the values of the selected options as a single strings value.
private fun reduceToSingleValue(options: List<PropertyDialogOption>): FieldValue.StringsValue {
    // Keeps the order of the options list, not the order in which boxes were ticked.
    val values = options.filter { it.isSelected }.map { it.value }
    return if (values.isEmpty()) {
        // With nothing ticked the effect still carries a value, an empty list.
        FieldValue.StringsValue(emptyList())
    } else {
        FieldValue.StringsValue(values.map { fieldValue -> fieldValue.asString() })
    }
}

@Composable
private fun TextBody(
    searchEnabled: Boolean,
    options: List<PropertyDialogOption>,
    onFieldValueSelectionChange: (FieldValue, Boolean) -> Unit
) {
    // The query lives only in TextBody, so reopening the dialog starts with an empty search.
    var query by remember { mutableStateOf("") }
    // Recomputed on every recomposition from the current query and options. Toggles are reported
    // by value rather than by position, so they reach the right option even in a filtered list.
    val filteredOptions = PropertyDialogOptionFilter.filter(query, options)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (searchEnabled) {
            SearchBox(
                query = query,
                onQueryChange = { query = it },
                trailingIcon = {
                    if (query.isNotBlank()) {
                        // Shown only while the query has a non-whitespace character. Tapping it
                        // resets the query, so the full list comes back.
                        ClearIconButton { query = "" }
                    }
                }
            )
        }
        // The list grows from 60dp up to 350dp, then scrolls.
        LazyColumn(
            modifier = Modifier.heightIn(
                min = 60.dp,
                max = 350.dp
            )
        ) {
            items(filteredOptions) { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 8.dp)
                        .clickable {
                            // A tap on the row sends the opposite of the option's current state,
                            // which matches what a tap on the checkbox would send.
                            onFieldValueSelectionChange(option.value, !option.isSelected)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = option.name,
                        style = MaterialTheme.typography.body1
                    )

                    // Reports the new checked state directly through the same callback as the row,
                    // so both paths update the list in the same way.
                    Checkbox(
                        checked = option.isSelected,
                        onCheckedChange = { checked ->
                            onFieldValueSelectionChange(
                                option.value,
                                checked
                            )
                        },
                        modifier = Modifier.height(30.dp)
                    )
                }
            }
        }
    }
}
