/*
 * Shows conversation items newest first in a reversed lazy column, so index 0 sits at the bottom.
 * When autoScroll is on, the list animates to the bottom each time the newest message's key
 * changes. The last key scrolled to is saved, so recreating the screen does not scroll again.
 * Separately, onLastItemShown fires when index 0 is the first visible item while the layout is
 * visible.
 */
package com.zendesk.conversations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.zendesk.conversations.model.ConversationItem
import com.zendesk.conversations.model.ConversationListItem

@Composable
internal fun ConversationsList(
    items: List<ConversationListItem>,
    isLayoutVisible: Boolean,
    modifier: Modifier = Modifier,
    autoScroll: Boolean = true,
    onLastItemShown: () -> Unit = {},
    content: @Composable (ConversationListItem) -> Unit,
) {
    val listState = rememberLazyListState()
    // Items are ordered newest first, so this finds the newest message. Separators and timestamps
    // are skipped, so adding only those never triggers a scroll; the key is null when there is no
    // message.
    val newestMessageKey = items.firstOrNull { it.isMessage() }?.key

    listState.ScrollToNewestMessageIfNeeded(newestMessageKey, autoScroll)

    LazyColumn(
        modifier = modifier,
        state = listState,
        reverseLayout = true,
        verticalArrangement = Arrangement.Top,
    ) {
        items(
            count = items.size,
            key = { index -> items[index].key },
            contentType = { null },
        ) { index ->
            content(items[index])
        }
    }
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll offset
    // change.
    val showingLastItem by remember {
        derivedStateOf { listState.firstVisibleItemIndex == 0 }
    }
    // Restarts whenever either flag changes, so onLastItemShown fires on each change that leaves
    // both true, for example when the layout becomes visible while already at the bottom.
    LaunchedEffect(showingLastItem, isLayoutVisible) {
        if (showingLastItem && isLayoutVisible) {
            onLastItemShown()
        }
    }
}

private fun ConversationListItem.isMessage(): Boolean =
    when (content) {
        is ConversationItem.Message -> true
        // With no else branch, this expression must stay exhaustive, so a new ConversationItem
        // case must be listed here.
        ConversationItem.GroupsSeparator,
        ConversationItem.MessagesSeparator,
        is ConversationItem.Timestamp,
        -> false
    }

@Composable
private fun LazyListState.ScrollToNewestMessageIfNeeded(
    newestMessageKey: String?,
    autoScroll: Boolean,
) {
    // Survives configuration changes, so a message already scrolled to is not scrolled to again
    // after recreation.
    var lastKeyScrolledTo by rememberSaveable { mutableStateOf<String?>(null) }
    if (autoScroll) {
        LaunchedEffect(newestMessageKey, lastKeyScrolledTo) {
            // Writing lastKeyScrolledTo restarts the effect, but this check then fails, so each
            // key scrolls once. Keys start as null, so a list with no messages never scrolls.
            // While autoScroll is off the key is not recorded, so turning it back on scrolls if a
            // newer message arrived.
            if (newestMessageKey != lastKeyScrolledTo) {
                // In reverse layout, index 0 is the newest item, shown at the bottom
                animateScrollToItem(0)
                lastKeyScrolledTo = newestMessageKey
            }
        }
    }
}
