/*
 * Shows the loaded users followed by one loading row while hasMore is true. updateData expects the
 * full list loaded so far, not just the latest page: it replaces the stored list and announces
 * only the appended tail. clear empties the list and drops the loader.
 */
package com.zendesk.android.features.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.R
import com.zendesk.android.databinding.ItemUserBinding
import com.zendesk.api2.model.user.User

class UsersListAdapter(
    private val listener: UsersListListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val users = mutableListOf<User>()
    private var hasMore = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_DATA -> {
                val binding = ItemUserBinding.inflate(inflater, parent, false)
                UserViewHolder(binding, listener)
            }
            else -> {
                val view = inflater.inflate(R.layout.search_result_item_loading, parent, false)
                LoadingResultViewHolder(view)
            }
        }
    }

    /**
     * The extra position at index users.size is the loading row; for example, 20 users with
     * hasMore gives 21 items.
     */
    override fun getItemCount() = if (hasMore) users.size + 1 else users.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Loading rows need no binding, so only data holders are bound.
            TYPE_DATA -> (viewHolder as UserViewHolder).bind(users[position])
        }
    }

    override fun getItemViewType(position: Int) = if (hasMore && position >= users.size) {
        TYPE_LOADING
    } else {
        TYPE_DATA
    }

    fun updateData(newUsers: List<User>, hasMore: Boolean) {
        // When paging ends, the loader at index users.size is removed before the list grows; for
        // example, with 20 stored users and a final list of 25, position 20 is removed and then 5
        // items are inserted at 20.
        if (!hasMore && this.hasMore) {
            notifyItemRemoved(users.size) // Removes the loader
        }
        this.hasMore = hasMore

        // countToAdd assumes newUsers begins with the current users; with 20 stored and 30 passed,
        // positions 20 to 29 are announced as inserted.
        val countToAdd = newUsers.size - users.size
        val offsetStart = users.size

        users.clear()
        users.addAll(newUsers)
        notifyItemRangeInserted(offsetStart, countToAdd)
    }

    fun clear() {
        hasMore = false
        users.clear()
        notifyDataSetChanged() // Clear the whole data set
    }

    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_LOADING = 1
    }
}
