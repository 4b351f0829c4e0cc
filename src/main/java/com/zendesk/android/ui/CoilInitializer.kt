/*
 * Installs Coil's app-wide image loader, which fetches images through an OkHttp client with an
 * authentication interceptor and stores them in an image_cache folder under the app cache
 * directory. Calling init replaces the loader that Coil's singleton hands out.
 */
package com.zendesk.android.ui

import android.content.Context

import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache

import com.zendesk.android.api.interceptors.AuthenticationInterceptor

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.OkHttpClient

/**
 * Sets up the Coil image loader with authenticated requests and a disk cache.
 */
class CoilInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: Provider<OkHttpClient>,
) {
    /**
     * Initializes the Coil framework
     */
    fun init() {
        Coil.setImageLoader(
            ImageLoader.Builder(context)
                .okHttpClient {
                    // Coil calls this factory lazily; it builds a new client from the provider's
                    // one, and newBuilder leaves the injected client without the interceptor.
                    okHttpClient.get().newBuilder()
                        .addInterceptor(AuthenticationInterceptor.create())
                        .build()
                }
                .diskCache(
                    DiskCache.Builder()
                        .directory(context.cacheDir.resolve("image_cache"))
                        .build()
                )
                .addLastModifiedToFileCacheKey(true)
                .build()
        )
    }
}
