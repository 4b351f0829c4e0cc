/*
 * Defines the contract for the search filter screen. The View renders and toggles filter controls.
 * The Presenter takes user actions, edits a working filter and calls back into the View. The
 * Repository resolves assignee emails to agents, and the Router ends the screen with or without a
 * result.
 */
package com.zendesk.android.features.search.filter

import com.zendesk.api2.model.group.GroupMember
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter

interface FilterContract {
    /**
     * A passive display: the presenter decides which controls are enabled, selected, shown or
     * hidden.
     */
    interface View {
        fun enableTypesFilter()
        fun disableTypesFilter()
        fun enableTagsFilter()
        fun disableTagsFilter()
        fun enableStatusFilter()
        fun disableStatusFilter()
        fun enableAssigneesFilter()
        fun disableAssigneesFilter()
        fun disableDateFilter()
        fun enableDateFilter()
        fun showTicketTitle()
        fun showUserTitle()
        fun showOrganizationTitle()
        fun selectType(type: String)
        fun selectStatus(status: String)
        fun showTagsDialog(tags: List<String>)
        fun showAssigneesDialog(assignees: List<String>)
        fun showTagsEmptyValue()
        fun showAssigneesEmptyValue()
        fun showTagsSelected(tags: String)
        fun showAssigneesSelected(assignees: String)
        fun showActions()
        fun hideActions()
        /**
         * The month is 1-based, because the presenter passes LocalDate.monthValue.
         */
        fun showDatePicker(lastYear: Int, lastMonth: Int, lastDay: Int)
        fun showDateValue()
        fun hideDateValue()
        fun updateDateValue(date: String)
        /**
         * Receives the ordinal of a DateFilterType.
         */
        fun selectDateOption(option: Int)
        fun showNoConnectionError()
        fun hideNoConnectionError()
        fun showDiscardChangesDialog()
    }

    interface Presenter {
        /**
         * Seeds the working filter only once, but replaces the base filter on every call.
         */
        fun configureFilter(
            filter: IncrementalFilter,
            resultType: SearchResultType,
            baseFilter: IncrementalFilter
        )
        fun statusChanged(status: String, isSelected: Boolean)
        fun typeChanged(type: String, isSelected: Boolean)
        fun applyFilter()
        fun clearFilter()
        fun cancelFilter()
        fun handleDiscardDecision(shouldDiscard: Boolean)
        fun filterTags()
        fun selectTags(tags: List<String>)
        fun filterAssignees()
        fun selectAssignees(assignees: List<String>)
        fun selectDateOption(option: Long)
        /**
         * The month must be 1 through 12, because it goes straight to LocalDate.of.
         */
        fun selectDate(year: Int, month: Int, day: Int)
        fun updateDateValue()
        fun cancelDateSelection()
        fun handleConnectivity(isConnected: Boolean)
    }

    /**
     * The result may be null; the presenter then shows the email itself.
     */
    interface Repository {
        fun retrieveUserByEmail(email: String): GroupMember?
    }

    /**
     * In FilterRouter both methods finish the activity.
     */
    interface Router {
        fun applyFilterOnResult(filter: IncrementalFilter)
        fun cancelFilterResult()
    }
}
