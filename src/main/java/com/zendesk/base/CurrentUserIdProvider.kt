package com.zendesk.base

import kotlinx.coroutines.flow.Flow

/**
 * Provides the current user ID.
 */
interface CurrentUserIdProvider {

    /**
     * The current user ID as a flow.
     */
    val currentUserIdFlow: Flow<Long>

    /**
     * The current user ID.
     */
    suspend fun getCurrentUserId(): Long
}
