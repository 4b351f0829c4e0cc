/*
 * Renders one row of the macros list for an ItemState that is either a Directory or a Macro, and
 * turns a tap on the row into a ViewAction for the caller. MacroListItem lays out the row, and
 * small helpers switch on the item's case to pick its icon, title, secondary line, selection flag
 * and click event. A selected macro shows a progress spinner in place of its icon. Directories
 * never show a spinner or a secondary line.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.macros.ItemState.Directory
import com.zendesk.ticketdetails.internal.macros.ItemState.Macro
import com.zendesk.ticketdetails.internal.macros.MacrosViewModel.ViewAction

@Composable
internal fun MacroListItem(
    item: ItemState,
    onViewAction: (ViewAction) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = item.clickable) { onClick(item, onViewAction) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the 24dp icon sits in a 56dp slot with 16dp on every side.
        MacroListIcon(
            painter = getIcon(item),
            selected = isSelected(item),
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
        )

        Column(modifier = Modifier.padding(8.dp)) {
            Text(text = getTitle(item))
            // A second, dimmed line appears only for macros whose parentDirectoryName is non-null.
            getParentDirectory(item)?.let { ParentDirectoryName(it) }
        }
    }
}

private fun getParentDirectory(state: ItemState): String? = when (state) {
    is Directory -> null
    is Macro -> state.parentDirectoryName
}

/**
 * A directory's title comes from a formatted string resource that combines its name and
 * macrosCount, and a macro's title is just its name.
 */
@Composable
private fun getTitle(state: ItemState): String = when (state) {
    is Directory -> stringResource(R.string.directory_macros_count, state.name, state.macrosCount)
    is Macro -> state.name
}

@Composable
private fun getIcon(state: ItemState): Painter = when (state) {
    is Directory -> rememberVectorPainter(image = Icons.Outlined.Folder)
    is Macro -> painterResource(id = R.drawable.glyph_macro)
}

/**
 * Directories cannot be selected, so they never swap their folder icon for the spinner.
 */
private fun isSelected(state: ItemState): Boolean = when (state) {
    is Directory -> false
    is Macro -> state.selected
}

private fun onClick(state: ItemState, onViewAction: (ViewAction) -> Unit = {}) {
    // A directory click is identified by the directory's name, while a macro click is identified
    // by its macroId.
    val event = when (state) {
        is Directory -> ViewAction.DirectoryClick(state.name)
        is Macro -> ViewAction.MacroClick(state.macroId)
    }
    onViewAction(event)
}

@Composable
private fun ParentDirectoryName(parentDirectoryName: String) {
    // Medium content alpha makes the parent directory name read as secondary to the title above
    // it.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Text(
            text = parentDirectoryName,
            style = MaterialTheme.typography.body2
        )
    }
}

// A selected item shows a progress indicator instead of its icon.
@Composable
private fun MacroListIcon(
    painter: Painter,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    if (selected) {
        LoadingIcon(modifier)
    } else {
        MacroIcon(painter, modifier)
    }
}

@Composable
private fun MacroIcon(
    icon: Painter,
    modifier: Modifier = Modifier
) {
    // The icon is decorative with a null contentDescription, so the title text is what describes
    // the row.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Icon(
            icon,
            contentDescription = null,
            modifier = modifier
        )
    }
}

@Composable
private fun LoadingIcon(modifier: Modifier = Modifier) {

    // The 2dp stroke keeps the spinner proportionate within the same 24dp slot the icon uses.
    CircularProgressIndicator(
        modifier = modifier,
        strokeWidth = 2.dp
    )
}

@ColorModePreviews
@Composable
private fun MacroListItemPreview(
    @PreviewParameter(provider = MacroItemStatePreviewParameterProvider::class)
    item: ItemState
) {
    // The theme and Surface supply the colours and content alpha the row relies on when shown
    // outside the app.
    SupportTheme {
        Surface {
            MacroListItem(item)
        }
    }
}

/**
 * With a null parentDirectoryName this example renders as a single-line row, and because selected
 * is false it shows the macro glyph.
 */
internal val exampleMacro = Macro(
    name="Customer not responding",
    parentDirectoryName = null,
    macroId = 1,
    selected = false,
    clickable = true
)
