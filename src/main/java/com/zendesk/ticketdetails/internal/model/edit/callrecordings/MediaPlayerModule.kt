/*
 * Dagger module that supplies a new MediaPlayer on each injection and, under the call_recording
 * name, audio attributes marking the content as speech.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings

import android.media.AudioAttributes
import android.media.MediaPlayer

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class MediaPlayerModule {

    @Provides
    fun mediaPlayer(): MediaPlayer = MediaPlayer()

    @Provides
    @Named("call_recording")
    fun audioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
        .build()
}
