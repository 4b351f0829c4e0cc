/*
 * Opens a user's profile screen from the list. It converts the API user into the shim type and
 * launches with the given context.
 */
package com.zendesk.android.features.users

import android.content.Context
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.user.profile.UserProfileActivity
import com.zendesk.api2.model.user.User

internal class UsersListRouter(private val context: Context) : UsersListContract.Router {

    override fun openUserProfile(user: User) {
        UserProfileActivity.launch(context, UserShim.createFromUser(user))
    }
}
