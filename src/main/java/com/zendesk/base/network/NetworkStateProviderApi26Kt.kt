/*
 * Adapts the system default-network callback into a Flow that tells whether that network is
 * validated. Each capability change sends its VALIDATED flag, and losing the network sends false.
 * Repeated values are dropped, a slow collector gets only the newest one, and the callback is
 * removed on close.
 */
@file:JvmName("NetworkStateProviderApi26Kt")

package com.zendesk.base.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

internal fun ConnectivityManager.isInternetConnectionAvailable(): Flow<Boolean> = callbackFlow {
  val callback =
    object : ConnectivityManager.NetworkCallback() {

      override fun onLost(network: Network) {
        trySend(false)
      }

      override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
      ) {
        // A network can be connected but not validated, for example behind a captive portal; that
        // case sends false.
        trySend(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
      }
    }
  registerDefaultNetworkCallback(callback)
  awaitClose { unregisterNetworkCallback(callback) }
}
  .conflate()
  .distinctUntilChanged()
