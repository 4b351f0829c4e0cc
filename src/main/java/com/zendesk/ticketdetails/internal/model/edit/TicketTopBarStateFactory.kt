/*
 * Assembles the ticket screen's top bar state from the ticket's internal state and the app
 * extension state. The header factory turns the ticket info into a description and builds the
 * header from the original fields and the account users. The tab list is built with badges:
 * Conversation is flagged by the unsaved-changes checker, and Details is flagged by the
 * missing-required-fields resolver and that checker. The options menu factory and the
 * side-conversation availability resolver add the remaining parts.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.appextension.model.AppExtensionState
import com.zendesk.sideconversations.SideConversationsAvailabilityResolver
import com.zendesk.ticketdetails.internal.TicketTab
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker
import javax.inject.Inject

internal class TicketTopBarStateFactory @Inject constructor(
    private val unsavedChangesChecker: UnsavedChangesChecker,
    private val optionsMenuStateFactory: OptionsMenuStateFactory,
    private val missingRequiredFieldsResolver: MissingRequiredFieldsResolver,
    private val headerStateFactory: HeaderStateFactory,
    private val sideConversationsAvailabilityResolver: SideConversationsAvailabilityResolver
) {

    /**
     * Conversation and Details are always present, in that order; Apps is appended only when the
     * app extension state is Loaded.
     */
    suspend fun createTopBarState(
        ticketInternalState: TicketInternalState,
        appExtensionState: AppExtensionState,
    ): TopBarState {
        val ticketDescription = headerStateFactory.createTicketDescription(ticketInternalState.ticketInfo)
        val appLoaded = appExtensionState is AppExtensionState.Loaded

        val headerState = headerStateFactory.createHeaderState(
            ticketDescription = ticketDescription,
            fields = ticketInternalState.originalFields,
            agents = ticketInternalState.accountConfig.users
        )

        // listOfNotNull drops the null Apps entry, so the result holds two tabs, or three once
        // apps have loaded.
        val tabStateList = listOfNotNull(
            TicketTabState(
                TicketTab.CONVERSATION,
                if (hasUnsavedConversationChanges(ticketInternalState)) TicketTabBadgeState.UnsavedChanges else null
            ),
            TicketTabState(
                TicketTab.DETAILS,
                when {
                    // This branch is checked first, so missing required fields show Error even
                    // when there are also unsaved property changes.
                    hasMissingRequiredFields(ticketInternalState) -> TicketTabBadgeState.Error
                    // Reached only when no required field is missing; any positive unsaved
                    // property count gives the UnsavedChanges badge.
                    hasUnsavedPropertiesChanges(ticketInternalState) -> TicketTabBadgeState.UnsavedChanges
                    else -> null
                }
            ),
            if (appLoaded) TicketTabState(TicketTab.APPS, null) else null
        )

        val optionsMenuState = optionsMenuStateFactory.createOptionsMenuState(ticketInternalState)
        // The decision is made from the account features alone, and only its enabled flag is
        // passed on to the top bar.
        val showSideConversations =
            sideConversationsAvailabilityResolver.getAvailability(ticketInternalState.accountConfig.accountFeatures)
        return TopBarState(
            headerState = headerState,
            tabs = tabStateList,
            optionsMenu = optionsMenuState,
            sideConversationsEnabled = showSideConversations.enabled
        )
    }

    private fun hasMissingRequiredFields(ticketInternalState: TicketInternalState) =
        missingRequiredFieldsResolver.getMissingRequiredFields(ticketInternalState).isNotEmpty()

    private fun hasUnsavedConversationChanges(ticketInternalState: TicketInternalState) =
        unsavedChangesChecker.hasUnsavedMessage(ticketInternalState)

    /**
     * The count is compared against zero, so a single unsaved property is enough to flag the
     * Details tab.
     */
    private fun hasUnsavedPropertiesChanges(ticketInternalState: TicketInternalState) =
        unsavedChangesChecker.getUnsavedPropertyCount(ticketInternalState, false) > 0
}
