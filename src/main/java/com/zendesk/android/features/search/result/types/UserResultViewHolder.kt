/*
 * Shows a user search result; UserItemBinder fills the row and emphasizes the search term.
 */
package com.zendesk.android.features.search.result.types

import com.zendesk.android.databinding.ItemUserBinding
import com.zendesk.android.features.users.UserItemBinder
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.user.User

class UserResultViewHolder(val binding: ItemUserBinding, listener: ResultsListener) :
    BaseViewHolder(binding.root, listener) {
    override fun bind(result: SearchResult<*>, searchTerm: String) {
        super.bind(result, searchTerm)
        // The adapter creates this holder only for USER results, so the result is expected to be a
        // User.
        val user: User = result.result as User
        UserItemBinder.bind(binding, user, searchTerm)
    }
}
