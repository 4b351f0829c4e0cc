/*
 * Streams ChatConnectionStatus values through a Flow instead of a single read.
 */
package com.zendesk.repository

import com.zendesk.repository.model.ChatConnectionStatus
import kotlinx.coroutines.flow.Flow

interface ChatConnectionStatusRepository {
    fun getConnectionStatus(): Flow<ChatConnectionStatus>
}
