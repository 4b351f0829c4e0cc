/*
 * Supplies the signed-in user's id by mapping the current-user flow from CurrentUserStore to its
 * id. The one-shot call takes the first emitted value and fails if no user is stored, while the
 * flow form skips null ids.
 */
package com.zendesk.android.storage

import com.zendesk.android.prefs.CurrentUserStore
import com.zendesk.base.CurrentUserIdProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CurrentUserIdProviderImpl
@Inject
constructor(
    private val currentUserStore: CurrentUserStore
) : CurrentUserIdProvider {

    override suspend fun getCurrentUserId(): Long {
        // Reads only the first emission, so a later sign-in does not unblock or change this call.
        return storedUserIdFlow().first() ?: throw IllegalStateException("No current user!")
    }

    // Each access builds a new flow, and null emissions are dropped rather than ended.
    override val currentUserIdFlow: Flow<Long>
        get() = storedUserIdFlow().filterNotNull()

    private fun storedUserIdFlow(): Flow<Long?> {
        return currentUserStore.getCurrentUserFlow().map { it?.id }
    }
}
