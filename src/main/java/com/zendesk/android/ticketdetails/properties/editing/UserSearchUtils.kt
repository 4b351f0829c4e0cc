/*
 * Adapts a UserShim listener into a SearchResult listener, converting each picked user with
 * toUserShim.
 */
package com.zendesk.android.ticketdetails.properties.editing

import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.model.toUserShim

/**
 * Passes picked users on to this listener, for searches that never offer the add-user entry: an
 * add-user pick is a programming error and throws.
 */
@JvmName("throwOnUserAddListener")
internal fun OnItemSelectedListener<UserShim>.throwOnUserAdd(): OnItemSelectedListener<SearchResult> =
    OnItemSelectedListener<SearchResult> { result ->
        when (result) {
            is SearchResult.UserItem -> onItemSelected(result.user.toUserShim())
            SearchResult.AddUserItem -> throw IllegalStateException("Adding a user is not offered in this search")
        }
    }

/**
 * The same conversion as a plain function taking the listener as an argument. The extension is
 * visible from Java as throwOnUserAddListener, which keeps the two JVM names apart.
 */
internal fun throwOnUserAdd(listener: OnItemSelectedListener<UserShim>): OnItemSelectedListener<SearchResult> =
    listener.throwOnUserAdd()
