/*
 * Turns the system ConnectivityManager into an internet-availability flow, restarting it with
 * incremental delay after matching failures.
 */
package com.zendesk.base.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.zendesk.base.coroutines.retryWithIncrementalDelay
import kotlinx.coroutines.flow.Flow

class NetworkStateProviderImpl(
    private val context: Context,
) : NetworkStateProvider {

    override fun isInternetConnectionAvailable(): Flow<Boolean> {
        // A null system service throws NullPointerException here, when the flow is requested
        // rather than collected.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        return connectivityManager
            .isInternetConnectionAvailable()
            // Retry only on SecurityException thrown by API level 30.
            .retryWithIncrementalDelay { cause -> Build.VERSION.SDK_INT == 30 && cause is SecurityException }
    }
}
