/*
 * Binds a user row through UserItemBinder without a match string and forwards taps on the whole
 * row to the listener with that user.
 */
package com.zendesk.android.features.users

import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.databinding.ItemUserBinding
import com.zendesk.api2.model.user.User

class UserViewHolder(
    val binding: ItemUserBinding,
    private val listener: UsersListListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: User) {
        UserItemBinder.bind(binding, user)
        itemView.setOnClickListener {
            listener.onItemSelected(user)
        }
    }
}
