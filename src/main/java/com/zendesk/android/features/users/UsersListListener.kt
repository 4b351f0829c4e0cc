/*
 * Callback that receives the user picked from the list.
 */
package com.zendesk.android.features.users

import com.zendesk.api2.model.user.User

interface UsersListListener {

    fun onItemSelected(user: User)
}
