/*
 * Turns ConnectivityManager callbacks into a Flow that tells whether the internet is reachable. It
 * first sends the current state, then tracks Wi-Fi and cellular networks in a set, so a lost
 * network reports false only when none remain. Only the latest value is kept, and repeated values
 * are dropped.
 */
@file:JvmName("NetworkStateProviderApi21Kt")

package com.zendesk.base.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

internal fun isInternetConnectionAvailable(
  connectivityManager: ConnectivityManager
): Flow<Boolean> = callbackFlow {
  // Holds the networks that are currently available. Example: with Wi-Fi and cellular both up,
  // losing Wi-Fi leaves cellular in the set, so true is sent.
  val networks = mutableSetOf<Network>()
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    // Emit the initial state from the currently active network, if it is validated
    connectivityManager.activeNetwork?.takeIf {
      connectivityManager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    }?.let {
      networks += it
      trySend(true)
    } ?: trySend(false)
  } else {
    // if we are below API 23 check if the active network is connected
    connectivityManager.activeNetworkInfo?.isConnected?.let { trySend(it) } ?: trySend(false)
  }
  val networkCallback =
    object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        networks += network
        trySend(true)
      }

      override fun onLost(network: Network) {
        networks -= network
        trySend(networks.isNotEmpty())
      }
    }
  // The VALIDATED capability exists from API 23, so older versions fall back to INTERNET.
  val capabilityType = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
    NetworkCapabilities.NET_CAPABILITY_INTERNET
  } else {
    NetworkCapabilities.NET_CAPABILITY_VALIDATED
  }
  val networkRequest = NetworkRequest
    .Builder()
    .addCapability(capabilityType)
    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    .build()
  connectivityManager.registerNetworkCallback(
    networkRequest,
    networkCallback
  )
  // Keeps the flow open until the collector cancels, then unregisters so the callback does not
  // outlive it.
  awaitClose {
    connectivityManager.unregisterNetworkCallback(networkCallback)
  }
}
  .conflate()
  .distinctUntilChanged()
