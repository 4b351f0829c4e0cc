/*
 * Hosts the search filter screen as the view half of a presenter pair: the screen reads the
 * current filter, result type and base filter from its launch intent and hands them to the
 * injected presenter. User input (checkboxes, tag and assignee dialogs, date spinner and picker,
 * apply, clear, back) is forwarded to the presenter, which calls back through the
 * FilterContract.View methods to show titles, sections, selections, dialogs and errors. The two
 * id-to-value maps link checkbox views to API status and type strings in both directions. The
 * binding and ButterKnife bindings must exist before any callback runs, so onCreate sets them up
 * first.
 */
package com.zendesk.android.features.search.filter

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatCheckBox
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.databinding.ActivitySearchFilterBinding
import com.zendesk.android.features.assignee.AssigneeDialogListener
import com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment
import com.zendesk.android.features.search.filter.date.DateOptionsAdapter
import com.zendesk.android.features.search.result.ResultsFragment
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment
import com.zendesk.android.ui.dialog.DiscardChangesDialog
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.enums.TicketType
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import javax.inject.Inject

class FilterActivity : BaseActivity(), FilterContract.View {

  companion object {

    /**
     * Starts the screen from a results fragment, so the outcome returns to that fragment's
     * onActivityResult under requestCode. The extra keys must match the ones the extract functions
     * read.
     */
    fun launchFilterForResult(
      fragment: ResultsFragment,
      filter: IncrementalFilter,
      resultType: SearchResultType,
      requestCode: Int,
      baseFilter: IncrementalFilter
    ) {
      val intent = Intent(fragment.context, FilterActivity::class.java)
      intent.putExtra("extra_filter", filter)
      intent.putExtra("extra_result_type", resultType)
      intent.putExtra("extra_base_filter", baseFilter)
      fragment.startActivityForResult(intent, requestCode)
    }
  }

  /**
   * Filled by injectDependencies through the feature component; every handler here delegates to
   * it.
   */
  @Inject
  lateinit var presenter: FilterContract.Presenter

  private lateinit var binding: ActivitySearchFilterBinding

  /**
   * Maps each status checkbox id to the API status string. It is read forward in statusChanged and
   * searched in reverse in selectStatus.
   */
  private val statusMapping = mapOf(
    Pair(R.id.search_filter_status_new, Status.NEW.apiValue),
    Pair(R.id.search_filter_status_open, Status.OPEN.apiValue),
    Pair(R.id.search_filter_status_pending, Status.PENDING.apiValue),
    Pair(R.id.search_filter_status_solved, Status.SOLVED.apiValue),
    Pair(R.id.search_filter_status_closed, Status.CLOSED.apiValue),
    Pair(R.id.search_filter_status_on_hold, Status.ON_HOLD.apiValue)
  )

  /**
   * Same role as statusMapping, for the ticket type checkboxes.
   */
  private val typeMapping = mapOf(
    Pair(R.id.search_filter_type_question, TicketType.QUESTION.apiValue),
    Pair(R.id.search_filter_type_incident, TicketType.INCIDENT.apiValue),
    Pair(R.id.search_filter_type_problem, TicketType.PROBLEM.apiValue),
    Pair(R.id.search_filter_type_task, TicketType.TASK.apiValue)
  )

  override fun injectDependencies() {
    // Builds the feature component with a module holding this view and the user component entry
    // point, then injects the presenter field.
    DaggerFilterFeatureComponent.builder().filterFeatureModule(FilterFeatureModule(this))
      .userComponentEntryPoint(ZendeskScarlett.getInstance().userComponentEntryPoint).build()
      .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySearchFilterBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // ButterKnife binds the @OnClick handlers by view id, so it must run after setContentView has
    // put those views in place.
    ButterKnife.bind(this)

    binding.searchFilterToolbar.setNavigationOnClickListener {
      // Back navigation from the toolbar takes the same presenter-driven path as the system back
      // key.
      onBackPressed()
    }

    val filter: IncrementalFilter = extractFilterFromExtras()
    val resultType: SearchResultType = extractResultTypeFromExtras()
    val baseFilter: IncrementalFilter = extractBaseFilterFromExtras()

    // The presenter may call view methods during configuration, such as selectStatus or
    // selectDateOption. The views they touch are already inflated at this point.
    presenter.configureFilter(filter, resultType, baseFilter)

    setupActions()
    setupDateOptions()
  }

  private fun extractFilterFromExtras(): IncrementalFilter {
    // Assumes the screen was launched through launchFilterForResult; a missing extra makes the
    // cast throw.
    return intent.getSerializableExtra("extra_filter") as IncrementalFilter
  }

  private fun extractResultTypeFromExtras(): SearchResultType {
    return intent.getSerializableExtra("extra_result_type") as SearchResultType
  }

  private fun extractBaseFilterFromExtras(): IncrementalFilter {
    return intent.getSerializableExtra("extra_base_filter") as IncrementalFilter
  }

  private fun setupActions() {
    binding.searchFilterApplyAction.setOnClickListener {
      presenter.applyFilter()
    }
    binding.searchFilterClearAction.setOnClickListener {
      presenter.clearFilter()
    }
  }

  private fun setupDateOptions() {
    // Attached after configureFilter; selectDateOption posts its selection, so it still lands once
    // this adapter exists.
    binding.searchFilterDateContainer.searchFilterDateOptions.adapter = DateOptionsAdapter(this)
    binding.searchFilterDateContainer.searchFilterDateOptions.onItemSelectedListener =
      object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          // Passes the adapter's item id, not the position, to the presenter.
          presenter.selectDateOption(id)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
          // no op
        }
      }
    binding.searchFilterDateContainer.searchFilterDateValue.setOnClickListener { presenter.updateDateValue() }
    binding.searchFilterDateContainer.searchFilterDateValueIcon.setOnClickListener { presenter.updateDateValue() }
  }

  @Deprecated("Deprecated in Java", ReplaceWith("presenter.cancelFilter()"))
  override fun onBackPressed() {
    // super is not called, so the screen does not finish by itself; the presenter decides whether
    // to close it or ask about discarding changes.
    presenter.cancelFilter()
  }

  override fun showTicketTitle() {
    binding.searchFilterToolbar.setTitle(R.string.search_filter_title_ticket)
  }

  override fun showUserTitle() {
    binding.searchFilterToolbar.setTitle(R.string.search_filter_title_user)
  }

  override fun showOrganizationTitle() {
    binding.searchFilterToolbar.setTitle(R.string.search_filter_title_organization)
  }

  override fun enableStatusFilter() {
    binding.searchFilterStatusContainer.root.visibility = View.VISIBLE
  }

  override fun enableTypesFilter() {
    binding.searchFilterTypeContainer.root.visibility = View.VISIBLE
  }

  override fun enableTagsFilter() {
    binding.searchFilterTagsContainer.root.visibility = View.VISIBLE
  }

  override fun enableAssigneesFilter() {
    binding.searchFilterAssigneesContainer.root.visibility = View.VISIBLE
  }

  override fun enableDateFilter() {
    binding.searchFilterDateContainer.root.visibility = View.VISIBLE
  }

  override fun disableStatusFilter() {
    binding.searchFilterStatusContainer.root.visibility = View.GONE
  }

  override fun disableTypesFilter() {
    binding.searchFilterTypeContainer.root.visibility = View.GONE
  }

  override fun disableTagsFilter() {
    binding.searchFilterTagsContainer.root.visibility = View.GONE
  }

  override fun disableAssigneesFilter() {
    binding.searchFilterAssigneesContainer.root.visibility = View.GONE
  }

  override fun disableDateFilter() {
    binding.searchFilterDateContainer.root.visibility = View.GONE
  }

  override fun showActions() {
    // Expands the sheet first, then locks it so the user cannot swipe it away.
    BottomSheetBehavior.from(binding.searchFilterActions).run {
      state = BottomSheetBehavior.STATE_EXPANDED
      isHideable = false
    }
  }

  override fun hideActions() {
    // STATE_HIDDEN only works on a hideable sheet, so isHideable is set before the state change.
    BottomSheetBehavior.from(binding.searchFilterActions).run {
      isHideable = true
      state = BottomSheetBehavior.STATE_HIDDEN
    }
  }

  @OnClick(
    R.id.search_filter_status_new,
    R.id.search_filter_status_open,
    R.id.search_filter_status_pending,
    R.id.search_filter_status_solved,
    R.id.search_filter_status_closed,
    R.id.search_filter_status_on_hold,
  )
  fun statusChanged(statusView: AppCompatCheckBox) {
    presenter.statusChanged(statusMapping[statusView.id]!!, statusView.isChecked)
  }

  @OnClick(
    R.id.search_filter_type_question,
    R.id.search_filter_type_incident,
    R.id.search_filter_type_problem,
    R.id.search_filter_type_task,
  )
  fun typeChanged(typeView: AppCompatCheckBox) {
    // Works like statusChanged, using typeMapping for the ticket type checkboxes.
    presenter.typeChanged(typeMapping[typeView.id]!!, typeView.isChecked)
  }

  @OnClick(2131297304)
  fun tagsTapped() {
    presenter.filterTags()
  }

  override fun showTagsDialog(tags: List<String>) {
    // The dialog opens with the current tags; the values it returns go to presenter.selectTags.
    EditTagsDialogFragment.newInstance(tags) { values -> presenter.selectTags(values) }
      .show(supportFragmentManager, "search_filter_tags_dialog")
  }

  override fun showTagsEmptyValue() {
    // Shows the placeholder string when no tags are selected.
    binding.searchFilterTagsContainer.searchFilterTagsValue.text =
      getString(R.string.search_filter_tags_value)
  }

  override fun showTagsSelected(tags: String) {
    binding.searchFilterTagsContainer.searchFilterTagsValue.text = tags
  }

  @OnClick(2131297281)
  fun assigneesTapped() {
    presenter.filterAssignees()
  }

  override fun showAssigneesEmptyValue() {
    // Shows the placeholder string when no assignees are selected.
    binding.searchFilterAssigneesContainer.searchFilterAssigneesValue.text =
      getString(R.string.search_filter_assignees_value)
  }

  override fun showAssigneesSelected(assignees: String) {
    binding.searchFilterAssigneesContainer.searchFilterAssigneesValue.text = assignees
  }

  override fun showAssigneesDialog(assignees: List<String>) {
    val listener = object : AssigneeDialogListener {
      // Receives the chosen users as emails and passes them on to presenter.selectAssignees.
      override fun notifySelectedUsers(emails: List<String>) {
        presenter.selectAssignees(emails)
      }
    }
    MultipleAssigneesDialogFragment.newInstance(assignees, listener)
      .show(supportFragmentManager, "search_filter_assignees_dialog")
  }

  override fun selectStatus(status: String) {
    // Reverse lookup from status string to checkbox id; an unknown status finds nothing and is
    // ignored. Setting isChecked from code does not fire the click handler, so the presenter is
    // not told again.
    val checkBoxId = statusMapping.keys.find { key -> statusMapping[key] == status }
    checkBoxId?.let { id ->
      val checkBox = findViewById<AppCompatCheckBox>(id)
      checkBox.isChecked = true
    }
  }

  override fun selectType(type: String) {
    // Reverse lookup like selectStatus, over typeMapping; unmatched types are ignored.
    val checkBoxId = typeMapping.keys.find { key -> typeMapping[key] == type }
    checkBoxId?.let { id ->
      val checkBox = findViewById<AppCompatCheckBox>(id)
      checkBox.isChecked = true
    }
  }

  override fun showDiscardChangesDialog() {
    DiscardChangesDialog.show(supportFragmentManager, object : DiscardChangesDialog.OnDialogDismissedListener {
      // Passes whether the user chose to discard, and the presenter decides what happens next.
      override fun onDiscardChangesDialogDismissed(discardSelected: Boolean) = presenter.handleDiscardDecision(discardSelected)
    })
  }

  override fun hideDateValue() {
    binding.searchFilterDateContainer.searchFilterDateValue.visibility = View.GONE
    binding.searchFilterDateContainer.searchFilterDateValueIcon.visibility = View.GONE
  }

  override fun showDateValue() {
    binding.searchFilterDateContainer.searchFilterDateValue.visibility = View.VISIBLE
    binding.searchFilterDateContainer.searchFilterDateValueIcon.visibility = View.VISIBLE
    // Scrolls to the bottom so the newly shown date row comes into view.
    binding.searchFilterContent.smoothScrollTo(0, binding.searchFilterContent.height)
  }

  override fun showDatePicker(lastYear: Int, lastMonth: Int, lastDay: Int) {
    // DatePickerDialog months are zero-based, the presenter's are one-based
    val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
      presenter.selectDate(year, month + 1, day)
    }
    val datePicker = DatePickerDialog(this, listener, lastYear, lastMonth - 1, lastDay)
    // This fires whenever the dialog closes, including after a date is set, so the presenter can
    // get selectDate followed by cancelDateSelection.
    datePicker.setOnDismissListener { presenter.cancelDateSelection() }
    // Blocks dates after the current moment.
    datePicker.datePicker.maxDate = System.currentTimeMillis()
    datePicker.show()
  }

  override fun updateDateValue(date: String) {
    binding.searchFilterDateContainer.searchFilterDateValue.text = date
  }

  override fun selectDateOption(option: Int) {
    // Deferred to the main thread queue so it runs after onCreate has attached the adapter. A
    // changed selection may fire onItemSelected, which reports back to presenter.selectDateOption.
    binding.searchFilterDateContainer.searchFilterDateOptions.post {
      binding.searchFilterDateContainer.searchFilterDateOptions.setSelection(option)
    }
  }

  override fun showNoConnectionError() {
    binding.searchFilterNoConnectionState.visibility = View.VISIBLE
  }

  override fun hideNoConnectionError() {
    binding.searchFilterNoConnectionState.visibility = View.GONE
  }

  override fun onConnectionChanged(isConnected: Boolean) {
    // The presenter decides whether to show or hide the no-connection state.
    presenter.handleConnectivity(isConnected)
  }
}
