/*
 * Installs Picasso's singleton with a downloader that fetches through CallFactory, so image
 * requests carry authentication.
 */
package com.zendesk.android.ui

import android.content.Context

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.OkHttpClient

/**
 * Helper class that sets up the Picasso singleton with an authenticated downloader.
 */
class PicassoInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: Provider<OkHttpClient>
) {
    fun init() {
        val downloader = OkHttp3Downloader(CallFactory(okHttpClient))
        // Picasso.setSingletonInstance throws if a singleton already exists, so init can run only
        // once and only before any Picasso.get() call.
        Picasso.setSingletonInstance(Picasso.Builder(context).downloader(downloader).build())
    }
}
