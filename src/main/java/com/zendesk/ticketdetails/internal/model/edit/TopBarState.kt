/*
 * Bundles the header, tabs, options menu and side-conversations flag into one top-bar state.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal data class TopBarState(
    val headerState: TicketHeaderState,
    val tabs: List<TicketTabState>,
    val optionsMenu: OptionsMenuState,
    val sideConversationsEnabled: Boolean,
)
