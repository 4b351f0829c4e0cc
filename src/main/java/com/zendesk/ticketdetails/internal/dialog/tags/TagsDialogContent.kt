/*
 * Renders the body of the tags dialog for one ContentState: search hits as a list of tappable
 * rows, an unmatched query as a single "add as new tag" row, or the current selection as removable
 * chips. Every tap is turned into a TagsViewModel.ViewAction and passed to the onViewAction
 * callback. These composables keep no state of their own and redraw whenever a new ContentState is
 * passed in.
 */
package com.zendesk.ticketdetails.internal.dialog.tags

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.chip.RemovableChip
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.dialog.tags.TagsViewModel.UiState.AvailableTag
import com.zendesk.ticketdetails.internal.dialog.tags.TagsViewModel.UiState.ContentState
import com.zendesk.ticketdetails.internal.dialog.tags.TagsViewModel.UiState.ContentState.SearchResult.Result
import com.zendesk.ticketdetails.internal.dialog.tags.TagsViewModel.UiState.ContentState.SearchResult.TagNotFound
import com.zendesk.ticketdetails.internal.dialog.tags.TagsViewModel.UiState.ContentState.SelectedTags

/**
 * Shared by search-result rows and the add-new-tag row, so both kinds of row are the same height.
 */
private val ResultRowHeight = 48.dp
private val ContentItemPaddingVertical = 4.dp

@Composable
internal fun TagsDialogContent(
    content: TagsViewModel.UiState.ContentState,
    onViewAction: (TagsViewModel.ViewAction) -> Unit
) {
    // The fixed 350.dp height keeps the dialog the same size whichever layout the state selects,
    // including the empty one.
    Box(
        modifier = Modifier.height(350.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Empty still takes up the 350.dp box but draws nothing inside it.
        when (content) {
            is Result -> SearchResultsLayout(content, onViewAction)
            is TagNotFound -> AddTag(content.tag, onViewAction)
            is SelectedTags -> TagsLayout(content, onViewAction)
            is ContentState.Empty -> {}
        }
    }
}

@Composable
private fun SearchResultsLayout(
    result: Result,
    onViewAction: (TagsViewModel.ViewAction) -> Unit
) {
    LazyColumn {
        items(result.availableTags) { tag ->
            AvailableTagRow(tag, onViewAction)
        }
    }
}

@Composable
private fun AvailableTagRow(
    tag: TagsViewModel.UiState.AvailableTag,
    onViewAction: (TagsViewModel.ViewAction) -> Unit
) {
    // Because clickable comes before padding, taps register across the full 48.dp row while only
    // the content is inset by 4.dp at top and bottom.
    Row(
        modifier = Modifier
            .height(ResultRowHeight)
            .clickable {
                // The same TagAdded action is sent whether or not the tag is already selected;
                // tag.selected only decides whether the check mark is shown.
                onViewAction(TagsViewModel.ViewAction.TagAdded(tag.tag))
            }
            .padding(vertical = ContentItemPaddingVertical),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(tag.tag)
        // The weighted spacer fills the leftover width, which pushes the check mark to the end of
        // the row.
        Spacer(Modifier.weight(1f))
        if (tag.selected) {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
    }
}

@Composable
private fun AddTag(
    tag: String,
    onViewAction: (TagsViewModel.ViewAction) -> Unit
) {
    Row(
        modifier = Modifier
            .height(ResultRowHeight)
            .clickable {
                // Sends the query text itself, so a tag that matched nothing can be added exactly
                // as typed.
                onViewAction(TagsViewModel.ViewAction.TagAdded(tag))
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The query is the format argument of the string resource, so the typed text appears
        // inside the localized "add as new tag" message.
        Text(
            text = stringResource(R.string.tag_search_result_add_as_new_tag, tag),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun TagsLayout(
    tags: SelectedTags,
    onViewAction: (TagsViewModel.ViewAction) -> Unit
) {
    LazyColumn {
        items(tags.tags) { tag ->
            RemovableChip(
                AnnotatedString(tag),
                Modifier.padding(vertical = ContentItemPaddingVertical),
                onRemove = { onViewAction(TagsViewModel.ViewAction.TagRemoved(tag)) }
            )
        }
    }
}

/**
 * Each preview wraps its layout in SupportTheme and passes an empty lambda, so taps in the preview
 * do nothing.
 */
@Preview
@Composable
private fun TagsLayoutPreview() {
    SupportTheme {
        TagsLayout(
            SelectedTags(tags = listOf("tag1", "tag2", "tag3")),
            {}
        )
    }
}

@Preview
@Composable
private fun SearchResultsLayoutPreview() {
    SupportTheme {
        SearchResultsLayout(
            result = Result(
                availableTags = listOf(
                    AvailableTag("tag1", true),
                    AvailableTag("tag2", false),
                    AvailableTag("tag3", false)
                )
            ),
            {}
        )
    }
}

@Preview
@Composable
private fun AddTagPreview() {
    SupportTheme {
        AddTag(tag = "tag", {})
    }
}
