/*
 * Fragment that shows one type of search results and forwards every user action to the injected
 * presenter. onCreate injects the dependencies and reads the result type. Then onActivityCreated
 * builds the adapter, the scroll listener and the click handlers before asking the presenter to
 * load, so the adapter exists when results arrive. Scrolling to the end asks for more results. A
 * tap on the filter button records the tooltip tap and opens the filter. Results of screens opened
 * from here return through onActivityResult to the presenter's handleResults.
 */
package com.zendesk.android.features.search.result

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.databinding.FragmentSearchResultBinding
import com.zendesk.android.ext.updateScrollBehaviour
import com.zendesk.android.ext.lifecycleAwareViewBinding
import com.zendesk.android.features.search.result.types.ResultsAdapter
import com.zendesk.android.features.search.result.types.ResultsListener
import com.zendesk.android.ticketlist.EndlessRecyclerOnScrollListener
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.search.SearchResultType
import javax.inject.Inject

class ResultsFragment : Fragment(), ResultsContract.View {

    companion object {

        private const val EXTRA_RESULT_TYPE = "extra_result_type"

        /**
         * Use this factory: extractArguments casts the stored type to a non-null SearchResultType,
         * so a fragment created without these arguments throws in onCreate.
         */
        fun createResultForType(resultType: SearchResultType): ResultsFragment {
            val resultsFragment = ResultsFragment()
            val args = Bundle().apply {
                putSerializable(EXTRA_RESULT_TYPE, resultType)
            }

            resultsFragment.arguments = args

            return resultsFragment
        }
    }

    @Inject
    lateinit var presenter: ResultsContract.Presenter
    private var binding: FragmentSearchResultBinding by lifecycleAwareViewBinding()

    private lateinit var resultType: SearchResultType
    private lateinit var resultsAdapter: ResultsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first so the presenter exists before any lifecycle callback below uses
        // it.
        initialiseDependencies()
        extractArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding exists. The adapter must be built before
        // loadResults, because updateResults and clearResults use the lateinit resultsAdapter.
        configurationSetup()
        actionsSetup()
        presenter.loadResults(resultType)
    }

    /**
     * Anchors the highlight on the filter button and sizes its radius from a dimension resource.
     * The tooltip is shown over a newly created AlertDialog built with the button's context.
     */
    override fun showFilterTooltip() {
        TapTargetView.showFor(
            AlertDialog.Builder(binding.searchResultFilterAction.context).create(),
            TapTarget.forView(
                binding.searchResultFilterAction,
                getString(R.string.tooltip_search_filter_title),
                getString(R.string.tooltip_search_filter_body)
            ).targetRadius(resources.getDimensionPixelSize(R.dimen.tooltip_highlight_size))
                .outerCircleColor(R.color.colorAccent).textColor(R.color.white)
        )
    }

    private fun initialiseDependencies() {
        // Builds the results subcomponent with a module that wraps this fragment, then fills the
        // @Inject fields.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint()
            .resultsFeatureComponent(ResultsFeatureModule(this))
            .inject(this)
    }

    private fun extractArguments() {
        resultType = arguments?.getSerializable(EXTRA_RESULT_TYPE) as SearchResultType
    }

    private fun configurationSetup() {
        val listener = ResultsEventListener()

        resultsAdapter = ResultsAdapter(resultType, listener)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.searchResultItems.run {
            this.layoutManager = layoutManager
            this.adapter = resultsAdapter
            // Page-end detection is left to EndlessRecyclerOnScrollListener, which works from this
            // layout manager.
            addOnScrollListener(InfiniteScrollingListener(layoutManager))
            setEmptyStateView(binding.searchResultsEmptyState)
        }
    }

    private fun actionsSetup() {
        binding.searchResultFilterAction.setOnClickListener {
            // The tap is recorded before the filter opens, so the tooltip state is updated whether
            // or not the filter screen returns a result.
            presenter.filterTooltipTapped()
            presenter.openFilter()
        }

        binding.searchResultsErrorState.setActionListener {
            presenter.retry()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleResults(requestCode, resultCode, data)
    }

    override fun showSearchProgress() {
        binding.searchResultProgressLabel.text =
            getString(R.string.search_results_fetching_progress_label)
        showProgress()
    }

    override fun showFilterProgress() {
        binding.searchResultProgressLabel.text =
            getString(R.string.search_results_filtering_progress_label)
        showProgress()
    }

    /**
     * Shared by both progress variants. Only the label text set before this call differs.
     */
    private fun showProgress() {
        binding.searchResultItems.setLoading(true)
        binding.searchResultProgress.visibility = View.VISIBLE
        binding.searchResultProgressLabel.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.searchResultItems.setLoading(false)
        binding.searchResultProgress.visibility = View.GONE
        binding.searchResultProgressLabel.visibility = View.GONE
    }

    override fun showResultsHeader() {
        binding.searchResultCount.visibility = View.VISIBLE
    }

    override fun showFilterAction() {
        binding.searchResultFilterAction.visibility = View.VISIBLE
    }

    override fun updateFilterStateToApplied() {
        binding.searchResultFilterAction.isActivated = true
    }

    override fun updateFilterStateToEmpty() {
        with(binding) {
            searchResultFilterAction.isActivated = false
            searchResultFiltersAppliedCount.visibility = View.GONE
        }
    }

    override fun showFiltersAppliedBadgeCountWith(count: Int) {
        with(binding) {
            searchResultFiltersAppliedCount.text = count.toString()
            searchResultFiltersAppliedCount.visibility = View.VISIBLE
        }
    }

    override fun hideResultsHeader() {
        // Hides the count, the filter button and the badge together. showResultsHeader restores
        // only the count; the filter action has its own show method.
        with(binding) {
            searchResultCount.visibility = View.GONE
            searchResultFilterAction.visibility = View.GONE
            searchResultFiltersAppliedCount.visibility = View.GONE
        }
    }

    override fun clearResults() {
        resultsAdapter.clear()
        // Resets the header text to the zero form of the plural, so the count does not outlive the
        // cleared list.
        updateResultsCount(0)
    }

    override fun updateResults(
        results: List<SearchResult<*>>,
        searchTerm: String,
        loadingMore: Boolean
    ) {
        resultsAdapter.updateResults(results, searchTerm, loadingMore)
    }

    override fun updateResultsCount(count: Int) {
        // count both picks the plural form and fills the format argument, so 1 uses the "one"
        // quantity form and 5 the "other" form, each showing that number.
        binding.searchResultCount.text =
            resources.getQuantityString(R.plurals.search_results_count, count, count)
    }

    override fun showError() {
        // Swaps the list for the error state. hideError reverses both visibilities.
        binding.searchResultItems.visibility = View.GONE
        binding.searchResultsErrorState.visibility = View.VISIBLE
    }

    override fun hideError() {
        binding.searchResultItems.visibility = View.VISIBLE
        binding.searchResultsErrorState.visibility = View.GONE
    }

    inner class ResultsEventListener : ResultsListener {
        override fun onItemSelected(result: SearchResult<*>) {
            presenter.openResult(result)
        }
    }

    /**
     * Inner class, so it can reach the presenter and the binding of the enclosing fragment.
     */
    inner class InfiniteScrollingListener(layoutManager: LinearLayoutManager) :
        EndlessRecyclerOnScrollListener(layoutManager) {

        override fun onPageEndReached() {
            presenter.moreResults()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // RecyclerView calls onScrolled with dx and dy of 0 after a layout pass changes the
            // visible range, so the header scroll behaviour is recomputed when the content
            // changes, not on real scrolls.
            if (dy == 0) {
                binding.searchResultItems.updateScrollBehaviour(binding.searchResultHeader)
            }
            // Always called, so the page-end detection in the base class still sees every scroll.
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
