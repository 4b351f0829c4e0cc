/*
 * Draws the ticket top bar's tab row in two forms. TabSelection is bound to a pager: the selected
 * tab follows pagerState.currentPage, and a tap launches an animated scroll in a scope tied to the
 * composition. TicketTabs draws a fixed conversation and details pair with no pager and no tap
 * action. Both draw each tab through TicketTabItem, which shows the title and, when a badge state
 * is given, a small coloured dot.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.TicketTab
import com.zendesk.ticketdetails.internal.model.edit.TicketTabBadgeState
import com.zendesk.ticketdetails.internal.model.edit.TicketTabState
import kotlinx.coroutines.launch

/** The ticket's tabs, in pager order; the pager's page is the selected tab and a tap scrolls to its page. */
@Composable
internal fun TabSelection(tabStates: List<TicketTabState>, pagerState: PagerState) {
    // A scope remembered by this composable is cancelled when it leaves the composition, and a
    // scroll still running is cancelled with it.
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage, backgroundColor = MaterialTheme.colors.surface) {
        // The tab index is used as the pager page index, so tabStates must be in the pager's page
        // order.
        tabStates.forEachIndexed { index, tabState ->
            TicketTabItem(tabState.tab, tabState.badgeState, selected = pagerState.currentPage == index) {
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        }
    }
}

/** The conversation and details tabs with [selectedTab] marked, for a top bar shown without a pager. */
@Composable
internal fun TicketTabs(selectedTab: TicketTab) {
    val tabs = listOf(TicketTab.CONVERSATION, TicketTab.DETAILS)
    // A selectedTab missing from the list gives index -1, which is clamped to 0. Example: APPS
    // gives -1, so the row's indicator sits on CONVERSATION while no item is marked selected.
    TabRow(selectedTabIndex = tabs.indexOf(selectedTab).coerceAtLeast(0), backgroundColor = MaterialTheme.colors.surface) {
        // Taps do nothing here and no badge is ever passed.
        tabs.forEach { TicketTabItem(it, null, selected = it == selectedTab) {} }
    }
}

@Composable
private fun TicketTabItem(tab: TicketTab, badge: TicketTabBadgeState?, selected: Boolean, onClick: () -> Unit) {
    Tab(selected = selected, onClick = onClick, text = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(tab.title()), color = MaterialTheme.colors.onSurface)
            if (badge != null) {
                // An Error badge uses the theme's error colour; any other badge state uses
                // primary.
                val color = if (badge is TicketTabBadgeState.Error) MaterialTheme.colors.error else MaterialTheme.colors.primary
                // An empty 8dp Row with a circular background forms the dot, 4dp after the title.
                Row(Modifier.padding(start = 4.dp).size(8.dp).background(color, CircleShape)) {}
            }
        }
    })
}

/**
 * The when has no else branch, so adding a TicketTab constant fails to compile until it is given a
 * title resource.
 */
private fun TicketTab.title() = when (this) {
    TicketTab.CONVERSATION -> R.string.ticket_tab_conversation
    TicketTab.DETAILS -> R.string.ticket_tab_details
    TicketTab.APPS -> R.string.ticket_tab_apps
}
