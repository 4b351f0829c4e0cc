/*
 * Handles user-profile destinations by starting UserProfileActivity with the destination's user
 * id; the caller gets no value back.
 */
package com.zendesk.android.user.profile

import android.content.Context
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import com.zendesk.android.navigation.NavigationResult
import javax.inject.Inject

class UserProfileNavigator @Inject constructor(private val context: Context) :
    ExternalDestinationNavigator<Destination.UserProfile, Any> {

    override suspend fun navigate(destination: Destination.UserProfile): NavigationResult.Absent {
        UserProfileActivity.launch(context, destination.userId)
        // This navigator always reports Absent because nothing comes back from the launch.
        return NavigationResult.Absent
    }
}
