/*
 * Drives the search filter screen by editing a working IncrementalFilter held in FilterDataHolder
 * and mirroring it into the view. Until configureFilter runs, updated is null and edits are
 * ignored. That method seeds the holder, enables controls per result type, locks those already set
 * in the base filter and replays the current values. Each edit mutates filterHolder.updated and
 * then recomputes whether the actions are visible. Date choices also track a current and a
 * previous option in dateState, so a cancelled picker can restore the earlier choice.
 */
package com.zendesk.android.features.search.filter

import com.zendesk.android.ext.containsChanges
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.DateFilter
import com.zendesk.api2.model.search.filter.DateFilterType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class FilterPresenter(
    private val filterHolder: FilterDataHolder,
    private val view: FilterContract.View,
    private val router: FilterContract.Router,
    private val repository: FilterContract.Repository
) : FilterContract.Presenter {

    override fun configureFilter(
        filter: IncrementalFilter,
        resultType: SearchResultType,
        baseFilter: IncrementalFilter
    ) {
        // Only the first call seeds the holder, so a call after recreation keeps in-progress edits
        // instead of restarting from the passed filter.
        if (filterHolder.original == null) {
            filterHolder.withFilter(filter)
        }
        filterHolder.base = baseFilter

        // Enabling runs before disableFiltersPreDefined so controls fixed by the base filter end
        // up disabled; in the reverse order they would be re-enabled.
        enableFilters(resultType)
        disableFiltersPreDefined()
        updateFields()
        updateActionsVisibility()
    }

    private fun enableFilters(resultType: SearchResultType) {
        when (resultType) {
            // Status, type and assignee controls are enabled only for tickets; tags and date below
            // are enabled for every result type.
            SearchResultType.TICKET -> {
                view.showTicketTitle()
                view.enableStatusFilter()
                view.enableTypesFilter()
                view.enableAssigneesFilter()
            }
            SearchResultType.USER -> view.showUserTitle()
            SearchResultType.ORGANIZATION -> view.showOrganizationTitle()
            else -> {}
        }

        view.enableTagsFilter()
        view.enableDateFilter()
    }

    private fun disableFiltersPreDefined() {
        // Any criterion already present in the base filter cannot be edited here.
        filterHolder.base?.let { base ->
            if (base.types().isNotEmpty()) {
                view.disableTypesFilter()
            }
            if (base.tags().isNotEmpty()) {
                view.disableTagsFilter()
            }
            if (base.status().isNotEmpty()) {
                view.disableStatusFilter()
            }
            if (base.assignees().isNotEmpty()) {
                view.disableAssigneesFilter()
            }
            if (base.updatedFilter().type != DateFilterType.NONE) {
                view.disableDateFilter()
            }
        }
    }

    private fun updateFields() {
        // Replays the working filter into the controls, including the date option through
        // showDate.
        filterHolder.updated?.let { updated ->
            updated.status().forEach { status ->
                view.selectStatus(status)
            }
            updated.types().forEach { type ->
                view.selectType(type)
            }
            showTags(updated.tags())
            showAssignees(updated.assignees())
            showDate(updated.updatedFilter())
        }
    }

    private fun updateActionsVisibility() {
        if (shouldEnableFilterActions()) {
            view.showActions()
        } else {
            view.hideActions()
        }
    }

    /**
     * Actions show when the working filter differs from the original, or when it differs from the
     * base and containsChanges() is true, so they can appear before any edit.
     */
    private fun shouldEnableFilterActions(): Boolean =
        filterHasBeenChanged() || filterContainsChanges()

    /**
     * Compares with equals; two nulls count as unchanged.
     */
    private fun filterHasBeenChanged(): Boolean =
        filterHolder.original != filterHolder.updated

    private fun filterContainsChanges(): Boolean =
        !filterMatchesBase() && filterHolder.updated?.containsChanges() == true

    private fun filterMatchesBase(): Boolean =
        filterHolder.updated == filterHolder.base

    override fun applyFilter() {
        // Requires configureFilter to have run, since updated is dereferenced with !!.
        router.applyFilterOnResult(filterHolder.updated!!)
    }

    override fun clearFilter() {
        // Resets the working copy and returns it right away, so clearing closes the screen rather
        // than only blanking the controls.
        filterHolder.updated?.reset()
        applyFilter()
    }

    override fun cancelFilter() {
        // Only a difference from the original prompts the user; otherwise the screen cancels
        // directly.
        if (filterHasBeenChanged()) {
            view.showDiscardChangesDialog()
        } else {
            handleDiscardDecision(true)
        }
    }

    override fun handleDiscardDecision(shouldDiscard: Boolean) {
        // On false, the screen stays open with the edits intact.
        if (shouldDiscard) {
            router.cancelFilterResult()
        }
    }

    override fun statusChanged(status: String, isSelected: Boolean) {
        // Edits the status collection inside the working filter in place; nothing happens if
        // updated is null.
        filterHolder.updated?.status()?.let {
            if (isSelected) {
                it.add(status)
            } else {
                it.remove(status)
            }
        }
        updateActionsVisibility()
    }

    override fun typeChanged(type: String, isSelected: Boolean) {
        filterHolder.updated?.types()?.let {
            if (isSelected) {
                it.add(type)
            } else {
                it.remove(type)
            }
        }
        updateActionsVisibility()
    }

    override fun filterTags() {
        filterHolder.updated?.let {
            view.showTagsDialog(it.tags())
        }
    }

    override fun selectTags(tags: List<String>) {
        // Replaces rather than merges: the dialog's result becomes the full tag set.
        filterHolder.updated?.tags()?.let {
            it.clear()
            it.addAll(tags)
            showTags(tags)
            updateActionsVisibility()
        }
    }

    /**
     * Tags are joined with joinToString's default ", " separator; an empty list shows the empty
     * placeholder instead.
     */
    private fun showTags(tags: List<String>) {
        if (tags.isEmpty()) {
            view.showTagsEmptyValue()
        } else {
            view.showTagsSelected(tags.joinToString())
        }
    }

    override fun filterAssignees() {
        filterHolder.updated?.let {
            view.showAssigneesDialog(it.assignees())
        }
    }

    override fun selectAssignees(assignees: List<String>) {
        filterHolder.updated?.assignees()?.let {
            it.clear()
            it.addAll(assignees)
            showAssignees(assignees)
            updateActionsVisibility()
        }
    }

    private fun showAssignees(assignees: List<String>) {
        // Each email shows as the agent's name when the repository returns one with a name, else
        // as the email itself. For two emails where only the first is known, the text is that
        // agent's name, a comma and the second email.
        val assigneesValuesList = assignees.map {
            repository.retrieveUserByEmail(it)?.name ?: it
        }
        if (assigneesValuesList.isEmpty()) {
            view.showAssigneesEmptyValue()
        } else {
            view.showAssigneesSelected(assigneesValuesList.joinToString())
        }
    }

    override fun selectDateOption(option: Long) {
        // Converts the view's Long back to the enum by ordinal; re-selecting the current option
        // returns with no change.
        val optionType = DateFilterType.values().first { it.ordinal == option.toInt() }
        if (optionType == filterHolder.dateState.currentOption) {
            return
        }

        // Preset options are written to the filter at once. Date-based options only record the
        // option here, and the filter changes once a date is picked or cancelDateSelection
        // restores the previous option.
        if (isPresetDateOption(optionType)) {
            updateDateFilter(filterHolder.dateState.date, optionType)
        } else {
            updateDateState(filterHolder.dateState.date, optionType)
        }
        handleOptionSelected(optionType)
    }

    /*
     * Date Methods
     */

    private fun handleOptionSelected(optionType: DateFilterType, allowSelection: Boolean = true) {
        // With allowSelection false, a date-based option is redrawn from the existing state,
        // showing its value without reopening the picker.
        when (optionType) {
            DateFilterType.NONE,
            DateFilterType.PAST_DAY,
            DateFilterType.PAST_WEEK,
            DateFilterType.PAST_MONTH,
            DateFilterType.PAST_YEAR -> {
                view.hideDateValue()
            }
            DateFilterType.SPECIFIC_DATE,
            DateFilterType.AFTER_DATE,
            DateFilterType.BEFORE_DATE,
            DateFilterType.BETWEEN_DATES -> {
                if (allowSelection) {
                    showDatePicker()
                } else {
                    view.showDateValue()
                }
            }
        }
    }

    override fun selectDate(year: Int, month: Int, day: Int) {
        // The month must be 1 to 12, or LocalDate.of throws. The date is stored as ISO yyyy-MM-dd
        // text, which showDatePicker later parses.
        val selectedDate = LocalDate.of(year, month, day)
        val formattedDate = DateTimeFormatter.ISO_LOCAL_DATE.format(selectedDate)
        // Uses the option that selectDateOption already made current.
        updateDateFilter(formattedDate, filterHolder.dateState.currentOption)
        view.showDateValue()
    }

    override fun updateDateValue() {
        showDatePicker()
    }

    /**
     * Example: with PAST_WEEK current, choosing AFTER_DATE sets previous to PAST_WEEK and current
     * to AFTER_DATE. Cancelling then hides the date value, reselects PAST_WEEK in the view and
     * applies pastWeek(), after which previous becomes AFTER_DATE.
     */
    override fun cancelDateSelection() {
        val dateState = filterHolder.dateState
        handleOptionSelected(optionType = dateState.previousOption, allowSelection = false)
        view.selectDateOption(dateState.previousOption.ordinal)
        updateDateFilter(date = dateState.date, optionType = dateState.previousOption)
    }

    override fun handleConnectivity(isConnected: Boolean) {
        if (!isConnected) {
            view.showNoConnectionError()
        } else {
            view.hideNoConnectionError()
        }
    }

    private fun showDatePicker() {
        // Opens on today when no date is stored or the previous option was a preset. Otherwise
        // LocalDate.parse reads the stored ISO text, which throws on any other format.
        val currentDate = if (shouldUseCurrentDate()) {
            LocalDate.now()
        } else {
            LocalDate.parse(filterHolder.dateState.date)
        }
        view.showDatePicker(
            lastYear = currentDate.year,
            lastMonth = currentDate.monthValue,
            lastDay = currentDate.dayOfMonth
        )
    }

    private fun isPresetDateOption(optionType: DateFilterType): Boolean =
        optionType in listOf(
            DateFilterType.NONE,
            DateFilterType.PAST_DAY,
            DateFilterType.PAST_WEEK,
            DateFilterType.PAST_MONTH,
            DateFilterType.PAST_YEAR
        )

    private fun shouldUseCurrentDate(): Boolean =
        filterHolder.dateState.date.isEmpty() ||
            isPresetDateOption(filterHolder.dateState.previousOption)

    private fun updateDateFilter(date: String, optionType: DateFilterType) {
        // The state is updated before the filter so that previous keeps the option being replaced.
        updateDateState(date, optionType)
        // Each option maps to one DateFilter mutator; the date-based ones take the ISO date
        // string.
        filterHolder.updated?.updatedFilter()?.let {
            when (optionType) {
                DateFilterType.NONE -> it.reset()
                DateFilterType.PAST_DAY -> it.pastDay()
                DateFilterType.PAST_WEEK -> it.pastWeek()
                DateFilterType.PAST_MONTH -> it.pastMonth()
                DateFilterType.PAST_YEAR -> it.pastYear()
                DateFilterType.SPECIFIC_DATE -> it.onDate(date)
                DateFilterType.AFTER_DATE -> it.afterDate(date)
                DateFilterType.BEFORE_DATE -> it.beforeDate(date)
                DateFilterType.BETWEEN_DATES -> {}
            }
        }

        view.updateDateValue(date)
        updateActionsVisibility()
    }

    private fun showDate(updatedFilter: DateFilter) {
        val date = updatedFilter.date
        val optionType = updatedFilter.type
        // Passing the loaded type as both new and old makes previous equal current, so a cancel
        // right after loading restores the loaded option.
        updateDateState(date, optionType, optionType)
        handleOptionSelected(optionType = optionType, allowSelection = false)
        view.selectDateOption(optionType.ordinal)
        view.updateDateValue(date)
    }

    private fun updateDateState(
        date: String,
        newOptionType: DateFilterType,
        oldOptionType: DateFilterType? = null
    ) {
        filterHolder.dateState.date = date
        // Without an explicit old type, the option being replaced becomes previous.
        filterHolder.dateState.previousOption = oldOptionType ?: filterHolder.dateState.currentOption
        filterHolder.dateState.currentOption = newOptionType
    }
}
