/*
 * Lists search results of one fixed type and adds a loading footer row while more results are
 * expected. Each call to updateResults passes the full list, which replaces the stored one, and
 * only the new tail is announced. clear resets everything, and taps on data rows go to the shared
 * listener.
 */
package com.zendesk.android.features.search.result.types

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.R
import com.zendesk.android.databinding.ItemUserBinding
import com.zendesk.android.databinding.SearchResultItemOrganizationBinding
import com.zendesk.android.databinding.SearchResultItemTicketBinding
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.search.SearchResultType

class ResultsAdapter(private val resultType: SearchResultType, private val listener: ResultsListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the whole current list; updates replace its contents and never append to them.
     */
    private val results: MutableList<SearchResult<*>> = ArrayList<SearchResult<*>>();
    private var searchTerm: String = ""
    private var hasMore: Boolean = false

    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_LOADING = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Data rows get a holder that matches resultType; a type with no layout of its own gets
        // the loading row.
        if (viewType == TYPE_DATA) {
            return when (resultType) {
                SearchResultType.TICKET -> {
                    val binding = SearchResultItemTicketBinding.inflate(inflater, parent, false)
                    TicketResultViewHolder(binding, listener)
                }

                SearchResultType.USER -> {
                    val binding = ItemUserBinding.inflate(inflater, parent, false)
                    UserResultViewHolder(binding, listener)
                }

                SearchResultType.ORGANIZATION -> {
                    val binding = SearchResultItemOrganizationBinding.inflate(inflater, parent, false)
                    OrganizationResultViewHolder(binding, listener)
                }

                else -> {
                    val view = inflater.inflate(R.layout.search_result_item_loading, parent, false)
                    LoadingResultViewHolder(view)
                }
            }
        }
        val view = inflater.inflate(R.layout.search_result_item_loading, parent, false)
        return LoadingResultViewHolder(view)
    }

    // The extra position after the results shows the loading footer while more results are expected
    override fun getItemViewType(position: Int): Int {
        return if (hasMore && position >= results.size) TYPE_LOADING else TYPE_DATA
    }

    /**
     * Example: 20 results with hasMore gives 21 items, the last being the footer.
     */
    override fun getItemCount(): Int {
        return if (hasMore) results.size + 1 else results.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Data positions are bound through the BaseViewHolder contract; the footer has nothing to
        // bind.
        if (getItemViewType(position) == TYPE_DATA) {
            (holder as BaseViewHolder).bind(results[position], searchTerm)
        }
    }

    fun updateResults(newResults: List<SearchResult<*>>, searchTerm: String, hasMore: Boolean) {
        // The footer is removed while hasMore still holds its old value, so getItemCount still
        // counts it and points at its position.
        if (!hasMore && this.hasMore) {
            notifyItemRemoved(getItemCount() - 1)
        }
        this.hasMore = hasMore
        this.searchTerm = searchTerm
        // With 20 old and 30 new results, positions 20 to 29 are announced as inserted.
        val newItems = newResults.size - results.size
        val oldItemCount = results.size
        results.clear()
        results.addAll(newResults)
        notifyItemRangeInserted(oldItemCount, newItems)
    }

    /**
     * Leaves an empty list with no footer and redraws every row.
     */
    fun clear() {
        hasMore = false
        searchTerm = ""
        results.clear()
        notifyDataSetChanged()
    }
}
