/*
 * Draws the top app bar for the macro list and switches between a static title and an inline
 * search field based on the MacrosUiState it gets. MacroListTopBar fills the three slots of
 * TopAppBarLayout: a back icon, a title picked by TopAppBarTitle and trailing actions picked by
 * TopAppBarActions. Every user intent goes out through the one onViewAction callback as a
 * MacrosViewModel.ViewAction. Apart from a focus requester the bar keeps no state, and whether
 * search is open is read only from searchQuery being null or not.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.text.SupportTextField
import com.zendesk.ticketdetails.R

internal val emptyLoadedMacrosState = MacrosUiState.MacrosLoaded(
    null,
    null,
    MacrosPickerState.FilteredMacros(emptyList())
)

/**
 * onViewAction defaults to a no-op, so a caller such as the preview can pass just a state.
 */
@Composable
internal fun MacroListTopBar(
    viewState: MacrosUiState,
    onViewAction: (MacrosViewModel.ViewAction) -> Unit = {}
) {
    TopAppBarLayout(
        title = { TopAppBarTitle(viewState, onViewAction) },
        navigationIcon = { BackNavigationIcon(onClick = { onViewAction(MacrosViewModel.ViewAction.BackRequested) }) },
        actions = { TopAppBarActions(viewState, onViewAction) }
    )
}

/**
 * Lays out a fixed-width navigation area, a title area that takes the leftover width and the
 * actions at the end, in that order inside TopAppBar's row.
 */
@Composable
private fun TopAppBarLayout(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        backgroundColor = MaterialTheme.colors.background
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .width(68.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                navigationIcon()
            }
        }

        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                title()
            }
        }

        // Medium alpha makes the action icons dimmer than the high-alpha title.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            actions()
        }
    }
}

@Composable
private fun TopAppBarTitle(
    state: MacrosUiState,
    onViewAction: (MacrosViewModel.ViewAction) -> Unit,
) {
    // A loaded state with a null query means search is closed, so the header shows the directory
    // name. Any non-null query, even "", shows the search field. Loading and error states have no
    // directory, so they show the default title.
    when (state) {
        is MacrosUiState.MacrosLoaded -> {
            val query = state.searchQuery
            if (query == null) {
                StaticMacrosHeader(state.directoryName)
            } else {
                SearchTitle(
                    query = query,
                    onQueryChange = { onViewAction(MacrosViewModel.ViewAction.SearchQueryChange(it)) }
                )
            }
        }
        MacrosUiState.MacrosLoading,
        MacrosUiState.MacrosLoadingError -> {
            StaticMacrosHeader()
        }
    }
}

@Composable
private fun TopAppBarActions(
    state: MacrosUiState,
    onViewAction: (MacrosViewModel.ViewAction) -> Unit,
) {
    when (state) {
        is MacrosUiState.MacrosLoaded -> {
            // A null query shows the search button. A non-empty query shows the close button. An
            // empty query shows no action, so for example "" shows nothing and "ab" shows close.
            when (val query = state.searchQuery) {
                null -> SearchButton(onClick = { onViewAction(MacrosViewModel.ViewAction.SearchStarted) })
                else -> if (query.isNotEmpty()) CloseSearchButton(onClick = { onViewAction(MacrosViewModel.ViewAction.ClearSearch) })
            }
        }
        MacrosUiState.MacrosLoading, MacrosUiState.MacrosLoadingError -> Unit
    }
}

@Composable
private fun StaticMacrosHeader(
    directoryName: String? = null
) {
    // With no directory name, the fixed macros toolbar title from resources is used.
    val title = directoryName ?: stringResource(id = R.string.macros_toolbar_title)
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.sp
    )
}

@Composable
private fun SearchTitle(
    query: String,
    onQueryChange: (String) -> Unit
) {
    // remember keeps the same FocusRequester across recompositions, so the one given to the
    // modifier is the one asked for focus.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once when the search field enters composition. That focuses it as
    // soon as search opens and not again on every keystroke.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // The field is controlled: it shows query and only reports edits upward. Typed text appears
    // only after the new query comes back through state.
    TextField(
        value = query,
        onValueChange = { onQueryChange(it) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .testTag("macroSearchTextInput"),
        textStyle = LocalTextStyle.current.copy(fontWeight = FontWeight.Normal),
        placeholder = {
            Text(
                text = stringResource(R.string.macros_search_hint),
            )
        },
        keyboardOptions = SupportTextField.keyboardOptions,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

@Composable
private fun BackNavigationIcon(onClick: () -> Unit = {}) {
    // Sets medium alpha itself, which overrides the high alpha that TopAppBarLayout gives the
    // navigation slot.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        IconButton(
            onClick = onClick,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.zui_ic_arrow_back_24),
                    contentDescription = stringResource(R.string.macros_back)
                )
            }
        )
    }
}

@Composable
private fun CloseSearchButton(onClick: () -> Unit) {
    ActionButton(
        onClick = onClick,
        painter = rememberVectorPainter(image = Icons.Outlined.Close),
    )
}
@Composable
private fun SearchButton(onClick: () -> Unit) {
    ActionButton(
        onClick = onClick,
        painter = rememberVectorPainter(Icons.Outlined.Search),
    )
}

/**
 * Shared by the search and close buttons so both render the same way.
 */
@Composable
private fun ActionButton(painter: Painter, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painter = painter, contentDescription = null)
    }
}

/**
 * Renders the bar inside SupportTheme once for each state the preview parameter provider supplies.
 */
@ColorModePreviews
@Composable
private fun MacrosListTopBarPreview(
    @PreviewParameter(MacroListTopBarPreviewParameterProvider::class) state: MacrosUiState
) {
    SupportTheme {
        MacroListTopBar(viewState = state)
    }
}
