/*
 * Shows recent search terms in a RecyclerView, one inflated suggestion cell per term, and reports
 * taps to a listener. Callers push a new list through updateRecentSearches; each bound row sends
 * its own term as a selection when the whole row is tapped, or for reuse when the cell's
 * enter-text button is tapped.
 */
package com.zendesk.android.features.search.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.databinding.SearchSuggestionCellBinding

class RecentSearchesAdapter(
    private val listener: RecentSearchesListener
) : RecyclerView.Adapter<RecentSearchesAdapter.ViewHolder>() {

    private val recentSearches: MutableList<String> = mutableListOf()

    interface RecentSearchesListener {
        fun onItemSelected(recentSearch: String)
        fun onItemValueReuseSelected(recentSearch: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = SearchSuggestionCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = recentSearches.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(recentSearches[position])
    }

    /**
     * Copies the given terms into the adapter's own list, so later changes to the caller's list
     * are not shown, then redraws every row.
     */
    fun updateRecentSearches(recentSearches: List<String>) {
        this.recentSearches.clear()
        this.recentSearches.addAll(recentSearches)
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val binding: SearchSuggestionCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recentSearch: String) = with(binding) {
            searchSuggestionText.text = recentSearch

            // Listeners are replaced on every bind, so a recycled view reports the term it now
            // shows.
            itemView.setOnClickListener {
                listener.onItemSelected(recentSearch)
            }

            searchSuggestionEnterTextButton.setOnClickListener {
                listener.onItemValueReuseSelected(recentSearch)
            }
        }
    }
}
