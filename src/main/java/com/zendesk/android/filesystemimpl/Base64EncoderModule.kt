/*
 * Binds AndroidBase64Encoder as the injected implementation of Base64Encoder.
 */
package com.zendesk.android.filesystemimpl

import dagger.Binds
import dagger.Module

@Module
internal interface Base64EncoderModule {
    @Binds
    fun base64Encoder(androidBase64Encoder: AndroidBase64Encoder): Base64Encoder
}
