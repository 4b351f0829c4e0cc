/*
 * Lists user-search items in a RecyclerView, with one view type and view holder per SearchItem
 * kind. DiffUtil compares user items by user id and the other items by class, so a list submitted
 * after each search updates rows in place. clear submits an empty list.
 */
package com.zendesk.android.ticketdetails.properties.editing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.databinding.AddUserCellBinding
import com.zendesk.android.databinding.EditPropertyUserCellBinding
import com.zendesk.android.databinding.UserSearchNoResultsBinding

/**
 * Shows the items of a user search: found users, the add-user entry and the no-results notice.
 * Taps on users and on the add entry go to the listener as a [SearchResult].
 */
internal class UserSearchListAdapter(
    private val layoutInflater: LayoutInflater,
    private val onItemSelectedListener: OnItemSelectedListener<SearchResult>,
) : ListAdapter<SearchItem, UserSearchViewHolder>(DIFF) {

    fun clear() = submitList(emptyList())

    /**
     * Each item kind maps to a fixed type number that onCreateViewHolder turns back into a holder;
     * a new kind needs an entry in both.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SearchItem.UserItem -> TYPE_USER
        SearchItem.AddUserItem -> TYPE_ADD_USER
        is SearchItem.NoResultsItem -> TYPE_NO_RESULTS
    }

    /**
     * Any type other than user or add-user inflates the no-results cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSearchViewHolder = when (viewType) {
        TYPE_USER -> UserSearchViewHolder.UserViewHolder(EditPropertyUserCellBinding.inflate(layoutInflater, parent, false))
        TYPE_ADD_USER -> UserSearchViewHolder.AddUserViewHolder(AddUserCellBinding.inflate(layoutInflater, parent, false))
        else -> UserSearchViewHolder.NoResultsViewHolder(UserSearchNoResultsBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: UserSearchViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is UserSearchViewHolder.UserViewHolder -> (item as SearchItem.UserItem).let {
                holder.bind(it) { onItemSelectedListener.onItemSelected(SearchResult.UserItem(it.user)) }
            }
            is UserSearchViewHolder.AddUserViewHolder -> holder.bind { onItemSelectedListener.onItemSelected(SearchResult.AddUserItem) }
            is UserSearchViewHolder.NoResultsViewHolder -> holder.bind(item as SearchItem.NoResultsItem)
        }
    }

    private companion object {
        const val TYPE_USER = 0
        const val TYPE_ADD_USER = 1
        const val TYPE_NO_RESULTS = 2

        val DIFF = object : DiffUtil.ItemCallback<SearchItem>() {
            // Two user items match by user id even when selection or query changed, so
            // areContentsTheSame then redraws that row in place rather than replacing it.
            override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) =
                if (oldItem is SearchItem.UserItem && newItem is SearchItem.UserItem) oldItem.user.id == newItem.user.id
                else oldItem::class == newItem::class

            override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
        }
    }
}
