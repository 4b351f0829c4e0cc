/*
 * Puts ShareTicketNavigator into a Dagger map of external navigators under the
 * Destination.ShareTicket class key, so a lookup by that class returns it.
 */
package com.zendesk.ticketdetails.internal.navigation

import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface ShareTicketNavigatorModule {
    @Binds
    @IntoMap
    @ClassKey(Destination.ShareTicket::class)
    fun providesShareTicketNavigator(navigator: ShareTicketNavigator): ExternalDestinationNavigator<*, *>
}
