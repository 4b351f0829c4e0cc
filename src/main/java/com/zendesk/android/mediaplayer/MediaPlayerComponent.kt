/*
 * Dagger subcomponent used only to inject MediaPlayerService's dependencies.
 */
package com.zendesk.android.mediaplayer

import dagger.Subcomponent

@Subcomponent
interface MediaPlayerComponent {
    fun inject(mediaPlayerService: MediaPlayerService)
}
