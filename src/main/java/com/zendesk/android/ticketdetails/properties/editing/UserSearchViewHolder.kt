/*
 * Binds the three kinds of rows in a user search list: an add-user row that only forwards taps, a
 * no-results row that puts the search query into a formatted message, and a user row. The user row
 * passes the display name and the query through TextFormatUtil.semiBoldQueryInText, hides contact
 * lines that have no text, sets the avatar and a selection tick, and forwards taps to the given
 * callback. Because the base class is sealed, an adapter can switch over exactly these three
 * holders.
 */
package com.zendesk.android.ticketdetails.properties.editing

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.R
import com.zendesk.android.api.model.toUserShim
import com.zendesk.android.databinding.AddUserCellBinding
import com.zendesk.android.databinding.EditPropertyUserCellBinding
import com.zendesk.android.databinding.UserSearchNoResultsBinding
import com.zendesk.android.ext.context
import com.zendesk.android.util.TextFormatUtil
import com.zendesk.android.util.UsersUtil

/**
 * View holders for the user search results.
 */
internal sealed class UserSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    internal class AddUserViewHolder(binding: AddUserCellBinding) :
        UserSearchViewHolder(binding.root) {

        fun bind(onClick: () -> Unit) {
            itemView.setOnClickListener { onClick() }
        }
    }

    internal class NoResultsViewHolder(private val binding: UserSearchNoResultsBinding) :
        UserSearchViewHolder(binding.root) {

        fun bind(item: SearchItem.NoResultsItem) {
            binding.noResultsMessage.text =
                binding.context.getString(
                    R.string.ticket_property_editor_cc_search_empty_message,
                    item.searchQuery,
                )
        }
    }

    internal class UserViewHolder(private val binding: EditPropertyUserCellBinding) :
        UserSearchViewHolder(binding.root) {

        fun bind(item: SearchItem.UserItem, onClick: () -> Unit) {
            binding.name.text =
                TextFormatUtil.semiBoldQueryInText(
                    UsersUtil.getUserShimDisplayName(item.user.toUserShim()),
                    item.searchQuery,
                )
            binding.email.setTextAndAdjustVisibility(item.email)
            binding.phoneNumber.setTextAndAdjustVisibility(item.phoneNumber)
            binding.editPropertyUserAvatar.setUpWithUserShim(item.user.toUserShim())
            binding.selectedTick.isVisible = item.isSelected
            itemView.setOnClickListener { onClick() }
        }

        /**
         * Shows the view only when the text has non-whitespace content, so a null, empty or blank
         * email or phone leaves no empty line in the row; GONE also frees the space the line would
         * take.
         */
        private fun TextView.setTextAndAdjustVisibility(text: CharSequence?) {
            setText(text)
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
