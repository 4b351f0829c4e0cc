/*
 * Registers UserProfileNavigator in a Dagger map of external navigators, keyed by the
 * Destination.UserProfile class, so a lookup by destination type reaches it.
 */
package com.zendesk.android.user.profile

import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
abstract class UserProfileNavigatorModule {

    @Binds
    @ClassKey(Destination.UserProfile::class)
    @IntoMap
    abstract fun providesUserProfileNavigator(
        navigator: UserProfileNavigator
    ): ExternalDestinationNavigator<*, *>
}
