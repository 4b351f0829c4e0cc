/*
 * Renders a ticket's properties as a scrolling vertical list, passing each property and the shared
 * onViewAction callback to TicketProperties. When any property is flagged as highlighted, the list
 * animates to the first such one.
 */
package com.zendesk.ticketdetails.internal.properties

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.PropertiesContentState

@Composable
internal fun TicketPropertiesLayout(
    propertiesContentState: PropertiesContentState,
    modifier: Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit,
) {
    val properties = propertiesContentState.properties
    val listState: LazyListState = rememberLazyListState()
    // indexOfFirst returns -1 when nothing is highlighted, and takeIf turns that into null so the
    // effect below does nothing.
    val highlighted = properties.indexOfFirst { it.info.isHighlighted }.takeIf { it != -1 }
    // Scroll to the first highlighted property, if any.
    LaunchedEffect(highlighted) {
        // The effect is keyed on this index, so it scrolls again only when the first highlighted
        // position changes.
        highlighted?.let { index ->
            listState.animateScrollToItem(index)
        }
    }
    LazyColumn(
        modifier = modifier.testTag("propertiesList"),
        state = listState,
    ) {
        itemsIndexed(properties) { index, item ->
            TicketProperties(
                item,
                onViewAction,
            )
            // Skips the divider after the last item: with three properties, dividers follow
            // indices 0 and 1 only.
            if (index < properties.size - 1) {
                Divider()
            }
        }
    }
}

@ColorModePreviews
@Composable
private fun TicketDetailsLayoutPreview() {
    SupportTheme {
        // Uses sample state and ignores every view action.
        TicketPropertiesLayout(Previews.detailsContentState, Modifier) {}
    }
}
