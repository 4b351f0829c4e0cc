/*
 * Turns default-network callbacks into a Flow of booleans: each collector registers its own
 * callback, gets validation changes and false on loss, and unregisters when done.
 */
package com.zendesk.base.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Conflation keeps only the newest pending value and distinctUntilChanged drops repeats, so true,
 * true, false reaches collectors as true, false.
 */
internal fun ConnectivityManager.isInternetConnectionAvailable(): Flow<Boolean> = callbackFlow {
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Emits whether the network has a validated internet connection.
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            trySend(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }

        // The network is gone, so there is no connection.
        override fun onLost(network: Network) {
            trySend(false)
        }
    }

    registerDefaultNetworkCallback(networkCallback)
    awaitClose { unregisterNetworkCallback(networkCallback) }
}.conflate()
    .distinctUntilChanged()
