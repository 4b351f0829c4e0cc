/*
 * Picker contents: nothing typed yet, a styled no-match message, or the list of matching items.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.compose.ui.text.AnnotatedString

internal sealed class MacrosPickerState {

    object EmptyQuery : MacrosPickerState()

    data class NoMacrosFound(val text: AnnotatedString) : MacrosPickerState()

    data class FilteredMacros(val items: List<ItemState>) : MacrosPickerState()
}
