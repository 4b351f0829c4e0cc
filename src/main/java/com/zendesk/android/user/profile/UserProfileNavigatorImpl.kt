/*
 * Opens the user profile screen: the repository User is converted to the shim form that
 * UserProfileActivity.launch takes, and the screen is launched from the injected Context.
 */
package com.zendesk.android.user.profile

import android.content.Context

import com.zendesk.android.api.model.toUserShim
import com.zendesk.repository.model.user.User
import com.zendesk.ticketdetails.internal.UserProfileNavigator

import javax.inject.Inject

/** An implementation of [UserProfileNavigator] that navigates to the [UserProfileActivity]. */
class UserProfileNavigatorImpl @Inject constructor(val context: Context) :
  UserProfileNavigator {

  override fun openUserProfile(user: User) {
    UserProfileActivity.launch(context, user.toUserShim())
  }
}
