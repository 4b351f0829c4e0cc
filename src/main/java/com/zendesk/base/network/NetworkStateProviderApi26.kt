/*
 * Provides the connection-state Flow from the system ConnectivityManager through the
 * default-network extension. A failed collection is retried through retryWithIncrementalDelay with
 * attempts = 2, but only when the cause is a SecurityException on API 30.
 */
package com.zendesk.base.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.zendesk.base.coroutines.retryWithIncrementalDelay

import kotlinx.coroutines.flow.Flow

class NetworkStateProviderApi26(
  private val context: Context,
) : NetworkStateProvider {

  @SuppressLint("MissingPermission")
  override fun isInternetConnectionAvailable(): Flow<Boolean> =
    context.getSystemService(ConnectivityManager::class.java).isInternetConnectionAvailable()
      .retryWithIncrementalDelay(
        attempts = 2,
        shouldRetry = { cause ->
          // Retry only when a SecurityException is thrown on API level 30
          android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.R &&
            cause is SecurityException
        }
      )
}
