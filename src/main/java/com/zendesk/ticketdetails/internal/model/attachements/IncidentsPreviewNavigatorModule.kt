/*
 * Dagger module that puts AttachmentPreviewNavigator into the multibound map of
 * ExternalDestinationNavigator, keyed by the Destination.AttachmentPreview class, so a lookup by
 * that destination finds it.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal abstract class IncidentsPreviewNavigatorModule {

    @Binds
    @ClassKey(Destination.AttachmentPreview::class)
    @IntoMap
    abstract fun providesAttachmentPreviewNavigator(navigator: AttachmentPreviewNavigator): ExternalDestinationNavigator<*, *>
}
