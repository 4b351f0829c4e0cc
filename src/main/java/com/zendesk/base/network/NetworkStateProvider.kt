package com.zendesk.base.network

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * Handles network connectivity.
 */
interface NetworkStateProvider {

    /**
     * Emits whether the default network currently has a validated internet connection.
     * */
    fun isInternetConnectionAvailable(): Flow<Boolean>

    companion object {
        // Lets Java callers use NetworkStateProvider.create(context) without going through
        // Companion.
        @JvmStatic
        fun create(context: Context): NetworkStateProvider = NetworkStateProviderImpl(context)
    }
}
