/*
 * Dagger module that supplies DefaultMediaPlayerControl from the injected Context, one instance
 * per user scope.
 */
package com.zendesk.android.mediaplayer

import android.content.Context
import com.zendesk.android.dagger.UserScope
import dagger.Module
import dagger.Provides

@Module
class MediaPlayerControlModule {
    @UserScope
    @Provides
    fun mediaPlayerControl(
        context: Context,
    ): MediaPlayerControl {
        return DefaultMediaPlayerControl(context)
    }
}
