/*
 * Binds the incidents-preview navigator into a Dagger map of external navigators keyed by
 * destination class, so a lookup with Destination.IncidentsPreview reaches it.
 */
package com.zendesk.android.ticketlist

import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal abstract class IncidentsPreviewNavigatorModule {
    @Binds
    @IntoMap
    @ClassKey(Destination.IncidentsPreview::class)
    abstract fun providesIncidentsPreviewNavigator(
        navigator: IncidentsPreviewNavigator
    ): ExternalDestinationNavigator<*, *>
}
