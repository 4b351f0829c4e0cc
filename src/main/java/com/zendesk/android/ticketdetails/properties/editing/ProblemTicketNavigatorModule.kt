/*
 * Dagger module that adds ProblemTicketNavigator to an activity-scoped map of navigators.
 */
package com.zendesk.android.ticketdetails.properties.editing

import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class ProblemTicketNavigatorModule {

    /**
     * The map key is the Destination.ProblemTicket class, so looking up that class yields this
     * navigator typed as ExternalDestinationNavigator<*, *>.
     */
    @Binds
    @IntoMap
    @ClassKey(Destination.ProblemTicket::class)
    abstract fun providesProblemTicketNavigator(
        navigator: ProblemTicketNavigator
    ): ExternalDestinationNavigator<*, *>
}
