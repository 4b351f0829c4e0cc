/*
 * Runs a search screen. It reads its setup from launch intent extras, hands that setup to an
 * injected presenter, and then implements SearchContract.View as a thin layer that shows or hides
 * each panel and fills the tab pager. Search-key presses, every text edit, recent-search taps and
 * the clear buttons are all forwarded to the presenter. onCreate runs recent-search setup, then
 * result setup, then action wiring, so the presenter has the result types before any input
 * listener is attached.
 */
package com.zendesk.android.features.search.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.widget.RxTextView
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.databinding.ActivitySearchCoreBinding
import com.zendesk.android.ext.updateScrollBehaviour
import com.zendesk.android.util.KeyboardUtil
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.search.Facets
import com.zendesk.api2.model.search.SearchResultType
import com.zendesk.api2.model.search.filter.IncrementalFilter
import javax.inject.Inject

class SearchActivity : BaseActivity(), SearchContract.View {

    companion object {
        const val EXTRA_RESULT_TYPES = "extra_result_types"
        const val EXTRA_BASE_FILTER = "extra_base_filter"
        const val EXTRA_FOR_RESULT = "extra_for_result"
        const val EXTRA_EMPTY_MESSAGE = "extra_empty_message"

        @JvmStatic
        fun build(activity: Activity): SearchActivityBuilder {
            return SearchActivityBuilder(activity)
        }

        /**
         * The three result-type names in one array, for callers that want every tab.
         */
        val allResultTypes = arrayOf("TICKET", "USER", "ORGANIZATION")

        /**
         * Returns -1 when the result carries no ticket id.
         */
        fun getTicketIdFromResultIntent(resultIntent: Intent): Long = resultIntent.getLongExtra("ticketId", -1L)

        /**
         * A missing subject becomes an empty string, never null.
         */
        fun getTicketSubjectFromResultIntent(resultIntent: Intent): String = resultIntent.getStringExtra("ticketSubject") ?: ""

        /**
         * The status travels as an ordinal into Status.values(). A missing extra reads as 0, the
         * first constant, and an index past the last constant throws
         * ArrayIndexOutOfBoundsException.
         */
        fun getTicketStatusFromResultIntent(resultIntent: Intent): Status = Status.values()[resultIntent.getIntExtra("ticketStatus", 0)]
    }

    private lateinit var binding: ActivitySearchCoreBinding

    /**
     * Assigned in injectDependencies through SearchFeatureModule, which receives this activity.
     */
    @Inject
    lateinit var presenter: SearchContract.Presenter

    private lateinit var recentSearchesAdapter: RecentSearchesAdapter
    /**
     * Built in a property initializer, so it takes supportFragmentManager when the activity is
     * constructed, before onCreate runs.
     */
    private val resultsPagerAdapter = SearchPagerAdapter(supportFragmentManager, this)

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchCoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.searchToolbarContainer.searchToolbar.setNavigationOnClickListener { finish() }

        recentSearchesSetup()
        resultsSetup()
        actionsSetup()
    }

    // endregion

    // region dependency injection

    override fun injectDependencies() {
        ZendeskScarlett.getInstance().userComponentEntryPoint.searchFeatureComponent(SearchFeatureModule(this)).inject(this)
    }

    // endregion

    // region search setup

    private fun recentSearchesSetup() {
        recentSearchesAdapter = RecentSearchesAdapter(object : RecentSearchesAdapter.RecentSearchesListener {
            // Tapping a recent search fills the box and runs that search at once.
            override fun onItemSelected(recentSearch: String) {
                binding.searchToolbarContainer.toolbarSearchView.setText(recentSearch)
                presenter.search(recentSearch)
            }

            // The reuse action fills the box, puts the cursor at the end of the text and opens the
            // keyboard without searching, so the user can edit the term first.
            override fun onItemValueReuseSelected(recentSearch: String) {
                binding.searchToolbarContainer.toolbarSearchView.setText(recentSearch)
                binding.searchToolbarContainer.toolbarSearchView.setSelection(recentSearch.length)
                this@SearchActivity.showKeyboard()
            }
        })

        binding.searchRecentContainer.searchRecentSearches.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.searchRecentContainer.searchRecentSearches.adapter = recentSearchesAdapter
        binding.searchRecentContainer.searchRecentSearches.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs only for callbacks with no vertical movement, such as when the list is laid
                // out or its content changes, and then passes the header to the
                // updateScrollBehaviour extension.
                if (dy == 0) {
                    binding.searchRecentContainer.searchRecentSearches.updateScrollBehaviour(binding.searchRecentContainer.searchRecentSearchesHeader)
                }
            }
        })

        // -1 marks that no custom message was given; any other value is used as a string resource
        // id for the empty-state body.
        intent.getIntExtra(EXTRA_EMPTY_MESSAGE, -1).let {
            if (it != -1) {
                binding.searchRecentContainer.recentSearchesEmptyState.setBodyText(getString(it))
            }
        }
        binding.searchRecentContainer.searchRecentSearches.setEmptyStateView(binding.searchRecentContainer.recentSearchesEmptyState)
    }

    private fun resultsSetup() {
        // Missing result types become an empty array.
        val resultTypes = intent.getStringArrayExtra(EXTRA_RESULT_TYPES) ?: arrayOf()
        // The launcher must supply this extra: a missing one yields null, and the cast to a
        // non-null type throws.
        val baseFilter = intent.getSerializableExtra(EXTRA_BASE_FILTER) as IncrementalFilter
        val forResult = intent.getBooleanExtra(EXTRA_FOR_RESULT, false)

        presenter.setupResultTypes(resultTypes, baseFilter, forResult)
    }

    private fun actionsSetup() {
        // Only the IME search action passes the filter, and the term is read from the field itself
        // rather than from the event.
        val searchInputStream = RxTextView.editorActionEvents(binding.searchToolbarContainer.toolbarSearchView)
            .filter { it.actionId() == EditorInfo.IME_ACTION_SEARCH }
            .map { binding.searchToolbarContainer.toolbarSearchView.text.toString() }

        // Kept in the inherited compositeSubscription together with the text-change subscription
        // below.
        compositeSubscription.add(searchInputStream.subscribe { searchTerm: String ->
            presenter.search(searchTerm)
        })

        // Fires after every edit, including the setText calls from recent-search taps and the
        // clear() in clearSearch, so searchTermChanged also sees changes made by code.
        val searchInputTextChangedStream = RxTextView.afterTextChangeEvents(binding.searchToolbarContainer.toolbarSearchView)
            .map { binding.searchToolbarContainer.toolbarSearchView.text.toString() }

        compositeSubscription.add(searchInputTextChangedStream.subscribe { searchTerm: String ->
            presenter.searchTermChanged(searchTerm)
        })

        binding.searchToolbarContainer.clearSearchButton.setOnClickListener { presenter.reset() }
        binding.searchRecentContainer.searchRecentHeaderClearAction.setOnClickListener { presenter.clearRecentSearches() }
    }

    // endregion

    // region view interface implementation

    override fun setupTabs() {
        // The page limit equals the tab count, so every tab's fragment stays alive. The tabs must
        // be added first through setupTicketTab and the related calls, or the count is 0; with
        // three types the limit is 3.
        binding.searchPager.offscreenPageLimit = resultsPagerAdapter.count
        binding.searchPager.adapter = resultsPagerAdapter
        binding.searchTabs.setupWithViewPager(binding.searchPager)
    }

    override fun setupTicketTab() {
        resultsPagerAdapter.addItem(SearchResultType.TICKET)
    }

    override fun setupUserTab() {
        resultsPagerAdapter.addItem(SearchResultType.USER)
    }

    override fun setupOrganizationTab() {
        resultsPagerAdapter.addItem(SearchResultType.ORGANIZATION)
    }

    override fun updateTabTitles(facets: Facets?) {
        resultsPagerAdapter.updateTabsTitle(facets, binding.searchTabs)
    }

    override fun showResults() {
        binding.searchPager.visibility = View.VISIBLE
    }

    override fun hideResults() {
        binding.searchPager.visibility = View.GONE
    }

    override fun resetTabs() {
        // Selects the first tab if one exists and does nothing when there are no tabs.
        binding.searchTabs.getTabAt(0)?.select()
    }

    override fun clearSearch() {
        // Clearing the text triggers the text-change stream, so the presenter receives an empty
        // term.
        binding.searchToolbarContainer.toolbarSearchView.text.clear()
    }

    override fun showKeyboard() {
        KeyboardUtil.showKeyboard(this, binding.searchToolbarContainer.toolbarSearchView)
    }

    override fun dismissKeyboard() {
        KeyboardUtil.hideKeyboard(this, binding.searchToolbarContainer.toolbarSearchView)
    }

    override fun enableClearAction() {
        binding.searchToolbarContainer.clearSearchButton.visibility = View.VISIBLE
    }

    override fun disableClearAction() {
        binding.searchToolbarContainer.clearSearchButton.visibility = View.GONE
    }

    override fun showRecentSearches() {
        binding.searchRecentContainer.root.visibility = View.VISIBLE
    }

    override fun hideRecentSearches() {
        binding.searchRecentContainer.root.visibility = View.GONE
    }

    override fun showRecentSearchesHeader() {
        binding.searchRecentContainer.searchRecentSearchesHeader.visibility = View.VISIBLE
    }

    override fun hideRecentSearchesHeader() {
        binding.searchRecentContainer.searchRecentSearchesHeader.visibility = View.GONE
    }

    override fun updateRecentSearches(recentSearches: List<String>) {
        recentSearchesAdapter.updateRecentSearches(recentSearches)
    }

    override fun showTicketHint() {
        binding.searchToolbarContainer.toolbarSearchView.setHint(R.string.search_results_ticket_tab)
    }

    override fun showAllHint() {
        binding.searchToolbarContainer.toolbarSearchView.setHint(R.string.search_input_field_hint)
    }

    override fun displayClearConfirmation(clearedSearches: List<String>) {
        val snackbar = Snackbar.make(binding.searchRoot, R.string.search_recent_clear_action_confirmation, Snackbar.LENGTH_LONG)
        // Undo passes the list captured in this call back to the presenter.
        snackbar.setAction(R.string.action_undo) { presenter.restoreRecentSearches(clearedSearches) }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.textColorPrimaryInverse))
        snackbar.show()
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        presenter.handleConnectivity(isConnected)
    }

    override fun showNoConnectionError() {
        binding.searchNoConnectionState.visibility = View.VISIBLE
    }

    override fun hideNoConnectionError() {
        binding.searchNoConnectionState.visibility = View.GONE
    }

    override fun hideTabs() {
        binding.searchTabs.visibility = View.GONE
        // Hiding the tab strip also stops swiping between pages, so a hidden tab cannot be reached
        // by swiping.
        binding.searchPager.setSwipeable(false)
    }

    override fun showTabs() {
        // With a single tab, the strip stays hidden and swiping stays as it was; with two or more,
        // both are turned on.
        if (binding.searchTabs.tabCount > 1) {
            binding.searchTabs.visibility = View.VISIBLE
            binding.searchPager.setSwipeable(true)
        }
    }

    // endregion
}
