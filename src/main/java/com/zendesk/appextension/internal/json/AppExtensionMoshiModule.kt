/*
 * Dagger module that supplies one AppExtensionMoshi per singleton component, built with its
 * default Moshi.
 */
package com.zendesk.appextension.internal.json

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object AppExtensionMoshiModule {
    @Provides
    @Singleton
    fun provideAppExtensionMoshi(): AppExtensionMoshi {
        return AppExtensionMoshi()
    }
}
